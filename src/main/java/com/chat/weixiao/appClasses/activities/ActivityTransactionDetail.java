/*
 * Shows the details of a single transaction. onCreate inflates a data-bound layout and reads the
 * transaction id from the launching intent. initView then sets the title and posts a
 * "transactiondetails" request with that id. When a successful response carries data, it is handed
 * to the binding so the layout fills itself. The base class handles errors and other shared
 * response work.
 */
package com.chat.weixiao.appClasses.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanTranscationDetails;
import com.chat.weixiao.databinding.ActivityTransactionDetailBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.util.Map;

import retrofit2.Call;

public class ActivityTransactionDetail extends BaseProject {


    ActivityTransactionDetailBinding binding;
    String transcationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_detail);
        binding.setActivity(this);

        // Without extras, transcationId stays null and is still passed on as the "transaction"
        // parameter.
        if (getIntent().getExtras() != null) {
            transcationId = getIntent().getStringExtra("transaction");
        }
        // This must run after the id is read, because initView starts the request that uses it.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(getString(R.string.transaction_detail));
        transcationDetailApi(transcationId);
    }


    private void transcationDetailApi(String transactionId) {
        // The shared default parameters are built for the "transactiondetails" action, and only
        // the transaction id is added to them.
        Map<String, String> query_params = ApplicationContext.buildDefaultParamsRetro("transactiondetails");
        query_params.put("transaction", transactionId);
        Call<JsonObjectResponse<BeanTranscationDetails>> call = ApplicationContext.getInstance().getApiServices().postFormObjectTranscationDetail(query_params);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanTranscationDetails>>() {


            @Override
            public void onSuccess(String urlConstant, JsonObjectResponse<BeanTranscationDetails> response) {
                // The base handler runs first on every response. The binding is updated only when
                // the success flag is set and data is non-null; otherwise the layout keeps what it
                // already showed.
                ActivityTransactionDetail.super.onSuccess(urlConstant, response);
                if (response.isSuccess() && response.getData() != null) {
                    binding.setBeanTranscationDetail(response.getData());
                }
            }

            @Override
            public void onError(String urlConstant, ErrorType errorType) {
                // Errors get nothing beyond the base handling, so the screen is not retried or
                // cleared.
                ActivityTransactionDetail.super.onError(urlConstant, errorType);
            }
        });
    }
}
