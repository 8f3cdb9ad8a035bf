// Stand-in for com.bigkoo:pickerview's TimePickerView (not served here): the builder the screens use, showing
// the platform's DatePickerDialog (year, month, day: the columns the callers ask for). On OK the chosen day
// (at midnight) goes to onTimeSelect with the view given to show(View), or null for show().
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Context mContext;
    private final OnTimeSelectListener mListener;

    private TimePickerView(Builder builder) {
        mContext = builder.mContext;
        mListener = builder.mListener;
    }

    public void show() {
        show(null);
    }

    public void show(View v) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(mContext, (picker, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, dayOfMonth);
            mListener.onTimeSelect(chosen.getTime(), v);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The look-and-feel setters have nothing to set in the platform dialog; they keep the callers' chain. */
    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        /** year, month, day, hour, minute, second; the dialog shows year, month and day. */
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int contentSize) {
            return this;
        }

        /** null: shown as a dialog, which is all this stand-in does. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
