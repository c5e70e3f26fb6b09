/*
 * Edits a piece of text passed in by the caller, keeps a live word count against a 100-word cap,
 * and returns the text with RESULT_OK on submit. Before each insertion the TextWatcher compares
 * the word count to the cap and installs or drops a length filter. After each edit it refreshes
 * the counter.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.databinding.ActivityAskCommonBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;

public class ActivityAskCommon extends BaseProject {
	ActivityAskCommonBinding binding;
	@BindView(R.id.tvWordCounter)
	TextView tvWordCounter;
	@BindView(R.id.edtInput)
	EditText editText;
	/**
	 * Non-null only while setCharLimit's filter is installed; removeFilter checks it, so it clears
	 * the filters only once per installed filter.
	 */
	private InputFilter filter;
	private final int MAX_COMPLAIN_LENGTH = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_common);
		binding.setActivity(this);
		// Must follow setContentView so the two @BindView fields find their views.
		ButterKnife.bind(this);
		binding.setHint(getIntent().getStringExtra("PUT_EXTRA_HINT"));
		binding.setInput(getIntent().getStringExtra("PUT_EXTRA_VALUE"));
		initView();
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Counts words in the text before the pending edit; the counter is set after it.
				final int wordCount = getWordCountInString(s.toString());

				// Once the word limit is reached, lock the length so no more text can be typed
				if (count == 0 && wordCount >= MAX_COMPLAIN_LENGTH) {
					// Example: at 100 words and 540 characters, a 540-character LengthFilter stops
					// the text from growing. Count 0 means nothing is being replaced, so deletions
					// take the else branch and lift the cap.
					setCharLimit(editText, editText.getText().length());
				} else {
					removeFilter(editText);
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Example: "hello  world " gives "2/100 words".
				tvWordCounter.setText(String.valueOf(getWordCountInString(s.toString())) + "/" + MAX_COMPLAIN_LENGTH + " words");
			}
		});
	}

	@Override
	public void initView() {
		super.initView();
		setActivityTitle(R.string.app_name);
	}

	public void submitClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("PUT_EXTRA_VALUE", binding.getInput());

		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Splits the trimmed text on runs of whitespace; blank text counts as 0.
	 */
	private int getWordCountInString(String targetString) {
		String trim = targetString.trim();
		int wordCount;
		// This check is needed because "".split returns one empty element, which would count as 1
		// word.
		if (trim.isEmpty())
			wordCount = 0;
		else
			wordCount = trim.split("\\s+").length;

		return wordCount;
	}

	private void setCharLimit(EditText et, int max) {
		filter = new InputFilter.LengthFilter(max);
		et.setFilters(new InputFilter[] {filter});
	}

	private void removeFilter(EditText et) {
		if (filter != null) {
			et.setFilters(new InputFilter[0]);
			filter = null;
		}
	}
}
