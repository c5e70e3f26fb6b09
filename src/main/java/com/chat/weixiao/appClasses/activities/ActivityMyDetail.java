/*
 * Shows the user's transactions filtered by a start date, an end date and a category, plus a
 * summary bound through data binding. Each filter change, whether a spinner selection or a picked
 * date, reads the current text of the two date labels and the category label and posts them again
 * through myDetailApi, so those labels hold the filter state. Both date rows share one Calendar
 * and one listener field, so openDatePicker has to run before each dialog is built. The first
 * request sends three empty filters, and tapping a row opens the transaction detail screen with
 * that row's id.
 */
package com.chat.weixiao.appClasses.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanMyDetails;
import com.chat.weixiao.appClasses.beans.BeanTranscationDetails;
import com.chat.weixiao.appClasses.utils.UtilProject;
import com.chat.weixiao.databinding.ActivityMyDetailBinding;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class ActivityMyDetail extends BaseProject {

    /**
     * Data-binding handle; it receives the activity here and, after each successful request, the
     * BeanMyDetails so the layout can show its values.
     */
    ActivityMyDetailBinding binding;

    @BindView(R.id.tvTotalAsset)
    TextView tvTotalAsset;
    @BindView(R.id.tvFreezPoints)
    TextView tvFreezPoints;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;

    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @BindView(R.id.tvSelectCategory)
    TextView tvSelectCategory;
    @BindView(R.id.spin)
    Spinner spinCategory;

    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.llstartDate)
    LinearLayout llstartDate;

    @BindView(R.id.rvDefault)
    RecyclerView rvDefault;

    /**
     * Row adapter created in setAdapter; each successful response clears it and refills it.
     */
    GRAdapter<BeanTranscationDetails> adapter;
    /**
     * Replaced by every openDatePicker call; a dialog keeps whichever listener was current when it
     * was built, so the order in the click handlers matters.
     */
    DatePickerDialog.OnDateSetListener date;
    /**
     * Shared by both pickers, so either dialog opens at the date last picked for either field, or
     * at the current date before any pick.
     */
    Calendar myCalendar;

    /**
     * Included layout that UtilProject uses to show or hide the nothing-to-display message.
     */
    View include;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the @BindView lookups would
        // find no views.
        binding = DataBindingUtil.setContentView(ActivityMyDetail.this, R.layout.activity_my_detail);
        binding.setActivity(this);
        ButterKnife.bind(this);
        myCalendar = Calendar.getInstance();
        include = findViewById(R.id.inBilling);
        // The first entry is a normal item; if it is selected, its text is sent as the category
        // like any other.
        String[] arraySpinner = new String[]{"Select Category", "All", "Selected", "Financial"};
        // This local ArrayAdapter is separate from the adapter field, which setAdapter assigns
        // later for the RecyclerView.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arraySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinCategory.setAdapter(adapter);

        spinCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String category = parentView.getItemAtPosition(position).toString();

                // Storing the category in the label lets later date picks send the same category.
                tvSelectCategory.setText(category);

                // Date labels stay empty until a date is picked, so empty strings are sent for any
                // unpicked date.
                myDetailApi(tvStartDate.getText().toString(), tvEndDate.getText().toString(), category);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // openDatePicker only swaps the date listener; the dialog opens right after with it. The
        // list is requested again once the user has picked the date.
        llstartDate.setOnClickListener(view -> {

            openDatePicker(tvStartDate);

            new DatePickerDialog(ActivityMyDetail.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();

        });

        llEndDate.setOnClickListener(view -> {

            // Same order as the start date: listener aimed at tvEndDate, then the dialog shown.
            openDatePicker(tvEndDate);

            new DatePickerDialog(ActivityMyDetail.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();

        });

        // Runs after ButterKnife.bind because setAdapter needs rvDefault.
        initView();
    }

    /*Date picker update into view*/
    private void updateLabel(TextView view) {
        // Two-digit month, day and year; a fixed Locale.US keeps the output independent of the
        // device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
        view.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle(getString(R.string.my_detail));

        setAdapter();

        // First load sends empty from, to and category values.
        myDetailApi("", "", "");
    }

    public void openDatePicker(TextView view) {
        // The lambda captures the given label, so one listener shape serves both the start and end
        // rows.
        date = (datePicker, year, monthOfYear, dayOfMonth) -> {
            // DatePicker months are zero-based, the same as Calendar.MONTH, so no shift is needed.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The label is written before it is read on the next line, so the new date goes into
            // the request.
            updateLabel(view);
            myDetailApi(tvStartDate.getText().toString(), tvEndDate.getText().toString(), tvSelectCategory.getText().toString());
        };
    }

    private void setAdapter() {
        // The click callback gets the tapped view and its item; only llParent clicks are handled,
        // and any other id is ignored.
        adapter = new GRAdapter<BeanTranscationDetails>(R.layout.row_my_details, new ArrayList<>(), (view, item) -> {
            switch (view.getId()) {
                case R.id.llParent: {
                    Intent mIntent = new Intent(this, ActivityTransactionDetail.class);
                    mIntent.putExtra("transaction", item.getId());
                    startActivity(mIntent);
                    break;
                }
            }
        });
        rvDefault.setAdapter(adapter);
    }

    /**
     * Posts "mytransactions" with from, to and category. Each answer replaces the rows shown.
     */
    private void myDetailApi(String startDate, String endDate, String category) {
        // Default parameters for the "mytransactions" action, to which the three filters are
        // added.
        Map<String, String> mapHeader = ApplicationContext.buildDefaultParamsRetro("mytransactions");
        mapHeader.put("from", startDate);
        mapHeader.put("to", endDate);
        mapHeader.put("category", category);
        Call<JsonObjectResponse<BeanMyDetails>> call = ApplicationContext.getInstance().getApiServices().postFormObjectTranscation(mapHeader);
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanMyDetails>>() {
            @Override
            public void onSuccess(String message, JsonObjectResponse<BeanMyDetails> response) {
                // The base handler runs first, before the list is touched.
                ActivityMyDetail.super.onSuccess(message, response);
                // A failed response or null data leaves the current rows and summary as they were.
                if (response.isSuccess() && response.getData() != null) {
                    // Clearing first makes the new rows replace the old ones instead of adding to
                    // them.
                    adapter.clear();
                    if(response.getData().getTransactions().size()>0) {
                        UtilProject.getInstance().hideNothingToDisplayAndProgressBar(include);
                        adapter.insertMultiple(response.getData().getTransactions());
                    }
                    else {
                        // Empty list shows the server message in the included layout.
                        UtilProject.getInstance().showNothingToDisplayLayout(include,response.getMessage());
                    }
                    // The summary is bound whether or not any transactions came back.
                    binding.setBeanMyDetail(response.getData());
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                // Errors go to the base handler only, so the list keeps its previous rows.
                ActivityMyDetail.super.onError(message, errorType);
            }
        });
    }
}
