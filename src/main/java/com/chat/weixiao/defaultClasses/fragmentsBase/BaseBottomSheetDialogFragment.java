/*
 * Base bottom sheet dialog fragment with helpers that find a view by id inside a given root view
 * and either wire it to this fragment or read and write its text, checked state, enabled state,
 * visibility or selection. The click and checked-change wiring helpers register this fragment as
 * the listener, so events reach onClick and onCheckedChanged, which subclasses override. Every
 * helper searches the root view passed in, so it can only run once that view exists. onAttach
 * keeps the host as baseAppCompatActivity when it has that type.
 */
package com.chat.weixiao.defaultClasses.fragmentsBase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.chat.weixiao.defaultClasses.base.BaseAppCompatActivity;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{

    private int tag;
    /**
     * Stays null unless the context given to onAttach is a BaseAppCompatActivity, so code using it
     * must allow for null.
     */
    public BaseAppCompatActivity baseAppCompatActivity;


    @Override
    public void onPause()
    {
        super.onPause();
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public void showToast(String msg)
    {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Finds id inside v and sends its clicks to this fragment's onClick. An id missing from v
     * makes findViewById return null, and setOnClickListener then throws NullPointerException.
     * setTouchNClickSrc and setClick do exactly the same.
     */
    public View setTouchNClick(int id, View v)
    {
        View view = v.findViewById(id);
        view.setOnClickListener(this);
        return view;
    }

    public View setTouchNClickSrc(int id, View v)
    {
        View view = v.findViewById(id);
        view.setOnClickListener(this);
        return view;
    }


    public View setClick(int id, View v)
    {
        View view = v.findViewById(id);
        view.setOnClickListener(this);
        return view;
    }

    public void setViewEnable(int id, View v, boolean b)
    {
        v.findViewById(id).setEnabled(b);
    }

    public void setViewVisibility(int id, View v, int visibility)
    {
        v.findViewById(id).setVisibility(visibility);
    }

    public void onClick(View v)
    {
        int id = v.getId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if(context instanceof BaseAppCompatActivity){
            baseAppCompatActivity= ((BaseAppCompatActivity)context);
        }
    }

    /**
     * EditText and Button both extend TextView, so the first branch already sets their text and
     * the later branches set it again. A missing id or a view that is not a TextView changes
     * nothing.
     */
    public void setViewText(int id, String s, View v)
    {
        View view = v.findViewById(id);
        if (view instanceof TextView)
            ((TextView) view).setText(s);
        if (view instanceof EditText)
            ((EditText) view).setText(s);
        if (view instanceof Button)
            ((Button) view).setText(s);
    }

    /**
     * Returns the trimmed text, so "  hi " gives "hi". It returns an empty string when the id is
     * not found or the view is not a TextView.
     */
    public String getViewText(int id, View v)
    {
        String s = "";
        View view = v.findViewById(id);
        if (view instanceof TextView)
            s = ((TextView) view).getText().toString().trim();
        if (view instanceof EditText)
            s = ((EditText) view).getText().toString().trim();
        if (view instanceof Button)
            s = ((Button) view).getText().toString().trim();
        return s;
    }


    public void setEditTextFocus(int id, View v)
    {
        ((EditText) v.findViewById(id)).requestFocus();
    }

    /**
     * Each checked-state helper casts the found view, so a view of another type throws
     * ClassCastException.
     */
    public boolean isToggleButtonChecked(int id, View v)
    {
        return ((ToggleButton) v.findViewById(id)).isChecked();
    }
    /**
     * Sends check changes to this fragment's onCheckedChanged, which setToggleButtonListner also
     * does for toggle buttons.
     */
    public void setCheckBoxCheckListener(int id, View v)
    {
        ((CheckBox) v.findViewById(id)).setOnCheckedChangeListener(this);
    }

    /**
     * Empty hook that receives changes from both listener-wiring helpers. Subclasses override it
     * to react.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {

    }
    public void setCheckBoxCheck(int id,boolean status, View v)
    {
        ((CheckBox) v.findViewById(id)).setChecked(status);
    }
    public void setToggleButtonListner(int id, View v)
    {
        ((ToggleButton) v.findViewById(id)).setOnCheckedChangeListener(this);
    }

    public boolean isCheckBoxChecked(int id, View v)
    {
        return ((CheckBox) v.findViewById(id)).isChecked();
    }

    public void setViewSelected(int id,View v,boolean selected){
        v.findViewById(id).setSelected(selected);

    }

    public void doAfterSaveUser()
    {

    }

}
