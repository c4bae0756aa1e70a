package com.cyteno.senautilplus.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyteno.senautilplus.MainActivity;
import com.cyteno.senautilplus.R;
import com.cyteno.senautilplus.data.SenaUtilData;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingCategory;
import com.cyteno.senautilplus.data.SenaUtilDeviceSettingItem;

import java.util.ArrayList;
import java.util.regex.Pattern;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class SenaUtilArrayAdapterDeviceSettingItems extends ArrayAdapter<SenaUtilDeviceSettingItem> {
    private ArrayList<SenaUtilDeviceSettingItem> arrayList = null;

    public void setData(SenaUtilData data) {
        this.data = data;
    }

    public SenaUtilData getData() {
        return this.data;
    }

    private SenaUtilData data = null;

    public void setArrayList(ArrayList<SenaUtilDeviceSettingItem> arrayList) {
        this.arrayList = arrayList;
    }

    public ArrayList<SenaUtilDeviceSettingItem> getArrayList() {
        return arrayList;
    }

    private MainActivity context = null;

    private AlertDialog alertDialog = null;

    /**
     * Cancels and forgets the current dialog. The returned field is always null after this call,
     * with or without an open dialog.
     */
    public AlertDialog closeDialog() {
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
        return alertDialog;
    }

    // fmradio dialog.
    public void openFMRadioDialog() {
        // Only one dialog is open at a time. Opening any dialog first cancels the one tracked
        // here.
        closeDialog();

        SenaUtilDeviceSettingItem item
                = data.deviceSettingCategories
                .get(data.deviceSettingCategoryIndexSelected)
                .items
                .get(data.deviceSettingItemIndexSelected);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Items that repeat get a number after the name. The index is zero-based in the item, so
        // iteration 0 gives "Name 1". A value of -1 means no number.
        if (item.iteration > -1) {
            builder.setTitle(String.format(
                    "%s %d",
                    item.name.trim(),
                    item.iteration + 1
            ));
        } else {
            builder.setTitle(item.name.trim());
        }

        // Not cancelable, so back or outside taps cannot skip the cancel handler or the input
        // check on OK.
        builder.setCancelable(false);
        builder.setMessage("");

        // note : fmradio dialog init
        View dialogLayout = LayoutInflater.from(context).inflate(
                R.layout.alert_dialog_fmradio,
                null
        );

        final ImageView imageViewEnable
                = (ImageView) dialogLayout.findViewById(R.id.iv_enable);
        final WheelView wheelView
                = (WheelView) dialogLayout.findViewById(R.id.wv_fmradio);
        final EditText editTextValue
                = (EditText) dialogLayout.findViewById(R.id.et_fmradio);
        final Button buttonStringInput
                = (Button) dialogLayout.findViewById(R.id.bt_fmradio_next);

        // note : setup
        imageViewEnable.setSelected(item.intCurrentValue != 0);

        wheelView.setVisibleItems(5);
        wheelView.setEnabled(true);
        wheelView.setVisibility(View.VISIBLE);

        FMRadioWheelAdapter fmRadioWheelAdapter
                = new FMRadioWheelAdapter(
                context,
                item.valueMin,
                item.valueMax,
                item.valueStep
        );

        int currentItem = 0;

        // Zero in intCurrentValue means the preset is off. Min and max both set to 0 with step 1
        // leave the wheel a single entry, so only index 0 can be chosen while disabled.
        if (item.intCurrentValue == 0) {
            fmRadioWheelAdapter.minValue
                    = fmRadioWheelAdapter.maxValue
                    = 0;
            fmRadioWheelAdapter.stepValue = 1;
        } else {
            currentItem = item.getNumericWheelAdapterIndexWithIntValue();
        }

        wheelView.setViewAdapter(fmRadioWheelAdapter);

        // The index from the item may fall outside the adapter range, for example when the stored
        // value lies outside min and max. Index 0 is then used so setCurrentItem never gets an
        // out-of-range position.
        if (!(currentItem >= 0
                && (currentItem
                < fmRadioWheelAdapter.getItemsCount()))) {
            currentItem = 0;
        }

        // Only long lists wrap around. A wheel with 51 or more entries is cyclic, and the
        // single-entry disabled wheel never is.
        wheelView.setCyclic(
                wheelView.getViewAdapter()
                        .getItemsCount() > 50 ? true : false
        );
        wheelView.setCurrentItem(currentItem);

        editTextValue.setSingleLine();
        editTextValue.setInputType(
                item.getInputType()
        );
        // The text field starts hidden and disabled. The wheel is the first input shown.
        editTextValue.setVisibility(View.INVISIBLE);
        editTextValue.setEnabled(false);

        builder.setView(dialogLayout);
        builder.setNegativeButton(
                context.getResources().getString(R.string.dialog_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int which
                    ) {
                        // The item is looked up again from the selected indices when the click
                        // happens, not captured when the dialog opens. It must resolve to the same
                        // item as at open time.
                        SenaUtilDeviceSettingItem item
                                = data.deviceSettingCategories
                                .get(data.deviceSettingCategoryIndexSelected)
                                .items
                                .get(data.deviceSettingItemIndexSelected);
                        // The wheel listener writes into intCurrentValue while the user scrolls.
                        // Cancel restores the item from its stored values so those live edits are
                        // dropped.
                        item.setValueFromValues();

                        dialog.cancel();
                    }
                }
        );
        builder.setPositiveButton(
                context.getResources().getString(R.string.dialog_ok),
                null
        );

        final AlertDialog alert = builder.create();

        // image view enable.
        imageViewEnable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SenaUtilDeviceSettingItem item
                        = data.deviceSettingCategories
                        .get(data.deviceSettingCategoryIndexSelected)
                        .items
                        .get(data.deviceSettingItemIndexSelected);
                boolean enable = !v.isSelected();
                if (enable) {
                    // note : enable
                    imageViewEnable.setSelected(true);

                    // A newly enabled preset starts from the item's preset value for an empty
                    // slot. A result of 0 would still read as disabled, so it is replaced by
                    // valueMin.
                    item.intCurrentValue
                            = item.getFMRadioPresetValueForEmpty(
                            data.deviceSettingItemIndexSelected
                    );
                    if (item.intCurrentValue == 0) {
                        item.intCurrentValue = item.valueMin;
                    }

                    if (wheelView.getVisibility() == View.VISIBLE) {
                        wheelView.setEnabled(true);

                        // The disabled state shrank the adapter to one entry, so the real range
                        // has to be restored before the current index is looked up in it.
                        FMRadioWheelAdapter adapter
                                = (FMRadioWheelAdapter)
                                wheelView.getViewAdapter();
                        adapter.minValue = item.valueMin;
                        adapter.maxValue = item.valueMax;
                        adapter.stepValue = item.valueStep;

                        int currentItem
                                = item.getNumericWheelAdapterIndexWithIntValue();

                        if (currentItem >= 0
                                && (currentItem
                                < wheelView.getViewAdapter()
                                        .getItemsCount())) {

                        } else {
                            currentItem = 0;
                        }

                        wheelView.setCyclic(
                                wheelView.getViewAdapter()
                                        .getItemsCount() > 50 ? true : false
                        );
                        wheelView.setCurrentItem(currentItem);
                        // The adapter bounds were changed in place, not replaced, so the wheel has
                        // to be redrawn to show the new entries.
                        wheelView.invalidateWheel(true);
                    } else {
                        // When the text field is showing, enabling fills it with the new value
                        // fully selected, so typing replaces it.
                        String text
                                = item.getStringFromIntValue(1);

                        editTextValue.setEnabled(true);

                        if (text != null) {
                            editTextValue.setText(text);

                            editTextValue.setSelection(
                                    0,
                                    editTextValue.getText().toString().length()
                            );
                        }

                        editTextValue.requestFocus();
                        // Asks for the soft keyboard once the field has focus, since the user is
                        // expected to type right away.
                        alert.getWindow()
                                .setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                                );
                    }
                } else {
                    // note : disable
                    imageViewEnable.setSelected(false);

                    item.intCurrentValue = 0;

                    if (wheelView.getVisibility() == View.VISIBLE) {
                        FMRadioWheelAdapter adapter
                                = (FMRadioWheelAdapter)
                                wheelView.getViewAdapter();
                        // This mirrors the disabled setup at open time: one entry at index 0, then
                        // the wheel is locked.
                        adapter.minValue
                                = adapter.maxValue
                                = 0;
                        adapter.stepValue = 1;

                        wheelView.setCyclic(
                                wheelView.getViewAdapter()
                                        .getItemsCount() > 50 ? true : false
                        );
                        wheelView.setCurrentItem(0);
                        wheelView.invalidateWheel(true);
                        wheelView.setEnabled(false);
                    } else {
                        editTextValue.setText(
                                context.getResources()
                                        .getString(R.string.empty)
                        );

                        editTextValue.setEnabled(false);
                    }
                }
            }
        });

        // override builder's positive button click listener.
        alert.setOnShowListener(
                new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        // The builder got a null positive listener so that this one can be
                        // attached after the dialog exists. Unlike a builder listener, it does not
                        // dismiss on its own, so the dialog stays open while the input is
                        // rejected.
                        alert
                                .getButton(AlertDialog.BUTTON_POSITIVE)
                                .setOnClickListener(
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
                                                // Dismiss dialog only when input is ok.
                                                SenaUtilDeviceSettingItem item
                                                        = data.deviceSettingCategories
                                                        .get(data.deviceSettingCategoryIndexSelected)
                                                        .items
                                                        .get(data.deviceSettingItemIndexSelected);
                                                if (!imageViewEnable.isSelected()) {
                                                    // Disabling overrides whatever the wheel or text
                                                    // field holds: zero is the value that stands for an
                                                    // empty preset, and it is committed before the item
                                                    // is written.
                                                    item.intCurrentValue = 0;
                                                    item.setIntValue(true);

                                                    context.threadConnect.write(14);

                                                    alert.dismiss();
                                                } else {
                                                    if (wheelView.getVisibility() == View.VISIBLE) {
                                                        item.setIntValue(true);

                                                        context.threadConnect.write(14);

                                                        alert.dismiss();
                                                    } else {
                                                        // In text mode the entered string is checked, not
                                                        // the wheel position. Only a null or empty message
                                                        // lets the value be sent.
                                                        String message = item.isValidFromStringDialog(editTextValue.getText().toString().trim());

                                                        // A non-empty message means the text was rejected.
                                                        // The dialog stays open, the field is reselected for
                                                        // retyping, and the message replaces the dialog
                                                        // text.
                                                        if (message != null && message.length() >= 1) {
                                                            editTextValue.setSelection(0, editTextValue.getText().toString().length());
                                                            alert.setMessage(message);
                                                        } else {
                                                            context.threadConnect.write(14);

                                                            alert.dismiss();
                                                        }
                                                    }
                                                }

                                            }
                                        });
                    }
                });

        // wheel view changing listener.
        wheelView.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(
                    WheelView wheel,
                    int oldValue,
                    int newValue
            ) {
                SenaUtilDeviceSettingItem item
                        = data.deviceSettingCategories
                        .get(data.deviceSettingCategoryIndexSelected)
                        .items
                        .get(data.deviceSettingItemIndexSelected);
                // Scrolling only changes the value while the preset is enabled. The text field is
                // kept in step, so switching to text input shows the wheel's value.
                if (imageViewEnable.isSelected()) {
                    item.intCurrentValue
                            = item.getIntValueFromNumericWheelAdapterIndex(
                            newValue
                    );

                    editTextValue.setText(
                            item.getStringFromIntValue(1)
                    );
                }
            }
        });

        // edit text change listener.
        if (item.regularExpression != null
                && item.regularExpression.length() > 0
                && item.regularExpressionType == 0) {
            editTextValue.addTextChangedListener(new TextWatcher() {
                // The item and pattern are fixed when the watcher is created. The filter keeps the
                // regular expression of the item selected when the dialog opened.
                private SenaUtilDeviceSettingCategory category = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected);
                private SenaUtilDeviceSettingItem item = category.items.get(data.deviceSettingItemIndexSelected);

                private Pattern pattern = Pattern.compile(item.regularExpression);

                private String text = "";
                private int cursorIndex = 0;

                private boolean isValid(CharSequence s) {
                    return pattern.matcher(s).matches();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Saves the text from before each edit, but only if it matches, so the copy is
                    // always the last text that passed.
                    if (isValid(s)) {
                        text = s.toString();
                        // The restored cursor goes to where the rejected edit started, not to the
                        // end of the text.
                        cursorIndex = start;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isValid(s)) {

                    } else {
                        // Rejected input is undone by putting the last matching text back. That
                        // setText runs this watcher again, but the restored text matches, so it
                        // does not loop.
                        editTextValue.setText(text);
                        editTextValue.setSelection(cursorIndex);
                    }
                }
            });
        }

        // string input button click listener.
        buttonStringInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SenaUtilDeviceSettingItem item
                        = data.deviceSettingCategories
                        .get(data.deviceSettingCategoryIndexSelected)
                        .items
                        .get(data.deviceSettingItemIndexSelected);
                // Toggles between wheel and text input. Only one is visible and enabled at a time,
                // and the dialog message shows the format hint only in text mode.
                if (wheelView.getVisibility() == View.VISIBLE) {
                    alert.setMessage(item.regularExpressionMessage);

                    wheelView.setVisibility(View.INVISIBLE);
                    wheelView.setEnabled(false);
                    editTextValue.setVisibility(View.VISIBLE);
                    editTextValue.setEnabled(true);

                    String text
                            = item.getStringFromIntValue(1);

                    // A disabled preset shows the empty string in a locked field instead of a
                    // value.
                    if (imageViewEnable.isSelected()) {
                        if (text != null) {
                            editTextValue.setText(text);

                            editTextValue.setSelection(
                                    0,
                                    editTextValue.getText().toString().length()
                            );
                        }

                        editTextValue.requestFocus();
                        alert.getWindow()
                                .setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                                );
                    } else {
                        editTextValue.setText(
                                context.getResources()
                                        .getString(R.string.empty)
                        );
                        editTextValue.setEnabled(false);
                    }
                } else {
                    alert.setMessage("");

                    // Going back to the wheel rebuilds its range from the enable state, because
                    // text mode may have left it either full-range or reduced to one entry.
                    if (imageViewEnable.isSelected()) {
                        wheelView.setEnabled(true);

                        FMRadioWheelAdapter adapter
                                = (FMRadioWheelAdapter)
                                wheelView.getViewAdapter();
                        adapter.minValue = item.valueMin;
                        adapter.maxValue = item.valueMax;
                        adapter.stepValue = item.valueStep;

                        int currentItem
                                = item.getNumericWheelAdapterIndexWithIntValue();

                        if (currentItem >= 0
                                && (currentItem
                                < wheelView.getViewAdapter()
                                        .getItemsCount())) {

                        } else {
                            currentItem = 0;
                        }

                        wheelView.setCyclic(
                                wheelView.getViewAdapter()
                                        .getItemsCount() > 50 ? true : false
                        );
                        wheelView.setCurrentItem(currentItem);
                        wheelView.invalidateWheel(true);
                    } else {
                        FMRadioWheelAdapter adapter
                                = (FMRadioWheelAdapter)
                                wheelView.getViewAdapter();
                        adapter.minValue
                                = adapter.maxValue
                                = 0;
                        adapter.stepValue = 1;

                        wheelView.setCyclic(
                                wheelView.getViewAdapter()
                                        .getItemsCount() > 50 ? true : false
                        );
                        wheelView.setCurrentItem(0);
                        wheelView.invalidateWheel(true);
                        wheelView.setEnabled(false);
                    }

                    // The wheel is made visible only after its adapter and position are set.
                    wheelView.setVisibility(View.VISIBLE);

                    editTextValue.setEnabled(false);
                    editTextValue.setVisibility(View.INVISIBLE);
                }

            }
        });

        // The dialog is kept after it is shown so that the next open or closeDialog can cancel it.
        alert.show();

        alertDialog = alert;
    }

    // edit dialog.
    public void openStringValueDialog() {
        closeDialog();

        SenaUtilDeviceSettingItem item
                = data.deviceSettingCategories
                .get(data.deviceSettingCategoryIndexSelected)
                .items
                .get(data.deviceSettingItemIndexSelected);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (item.iteration > -1) {
            builder.setTitle(String.format(
                    "%s %d",
                    item.name.trim(),
                    item.iteration + 1
            ));
        } else {
            builder.setTitle(item.name.trim());
        }

        builder.setCancelable(false);

        if (item.regularExpressionMessage != null) {
            builder.setMessage(item.regularExpressionMessage);
        } else {
            builder.setMessage("");
        }

        final EditText editTextValue = new EditText(context);
        editTextValue.setSingleLine();
        editTextValue.setInputType(
                item.getInputType()
        );

        // For value type 2, the first reference value's string is shown as a hint when the list is
        // not empty.
        if (item.getValueType() == 2
                && item.referenceValues.size() > 0) {
            if (item.referenceValues.get(0).stringValue != null) {
                editTextValue.setHint(item.referenceValues.get(0).stringValue);
            }
        }

        // regular expression type 0.
        if (item.regularExpression != null
                && item.regularExpression.length() > 0
                && item.regularExpressionType == 0) {
            editTextValue.addTextChangedListener(new TextWatcher() {
                private SenaUtilDeviceSettingCategory category = data.deviceSettingCategories.get(data.deviceSettingCategoryIndexSelected);
                private SenaUtilDeviceSettingItem item = category.items.get(data.deviceSettingItemIndexSelected);

                private Pattern pattern = Pattern.compile(item.regularExpression);

                private String text = "";
                private int cursorIndex = 0;

                private boolean isValid(CharSequence s) {
                    return pattern.matcher(s).matches();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (isValid(s)) {
                        text = s.toString();
                        cursorIndex = start;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isValid(s)) {

                    } else {
                        editTextValue.setText(text);
                        editTextValue.setSelection(cursorIndex);
                    }
                }
            });
        }

        editTextValue.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
        );

        builder.setView(editTextValue);

        String text = null;
        // Value type 1 shows the numeric value as text. Other types show the stored string, but
        // only when it is not empty.
        if (item.getValueType()
                == 1) {
            text = item.getStringFromIntValue(1);

        } else if (item.stringCurrentValue != null
                && item.stringCurrentValue.length() >= 1) {
            text = item.stringCurrentValue;
        }

        if (text != null) {
            editTextValue.setText(text);
            editTextValue.setSelection(
                    0,
                    editTextValue.getText().toString().length()
            );
        }

        editTextValue.requestFocus();

        builder.setNegativeButton(
                context.getResources().getString(R.string.dialog_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }
        );
        builder.setPositiveButton(
                context.getResources().getString(R.string.dialog_ok),
                null
        );

        final AlertDialog alert = builder.create();

        // override builder's positive button click listener.
        alert.setOnShowListener(
                new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        alert
                                .getButton(AlertDialog.BUTTON_POSITIVE)
                                .setOnClickListener(
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
                                                // Dismiss dialog only when input is ok.
                                                String text = editTextValue.getText().toString().trim();

                                                SenaUtilDeviceSettingItem item
                                                        = data.deviceSettingCategories
                                                        .get(data.deviceSettingCategoryIndexSelected)
                                                        .items
                                                        .get(data.deviceSettingItemIndexSelected);
                                                String message = item.isValidFromStringDialog(text);

                                                if (message != null && message.length() >= 1) {
                                                    editTextValue.setSelection(0, editTextValue.getText().toString().length());
                                                    alert.setMessage(message);
                                                } else {
                                                    // Sent only after the input has passed the check,
                                                    // after which the dialog closes.
                                                    context.threadConnect.write(14);

                                                    alert.dismiss();
                                                }
                                            }
                                        });
                    }
                });

        // Set before show so the keyboard appears with the dialog for the focused field.
        alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alert.show();

        alertDialog = alert;
    }

    // info dialog.
    public void openInfoDialog() {
        closeDialog();

        SenaUtilDeviceSettingItem item
                = data.deviceSettingCategories
                .get(data.deviceSettingCategoryIndexSelected)
                .items
                .get(data.deviceSettingItemIndexSelected);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // dialog item type.
        if (item.type == 1) {
            SenaUtilDeviceSettingItem status
                    = data.deviceSettingCategoryStatus.items.get(item.userPSKey);
            builder.setTitle(status.name.trim());
            builder.setMessage(SenaUtilData.replaceCRLF(status.description));

        } else if (item.type
                == 2) {
            builder.setTitle(item.name.trim());
            builder.setMessage(SenaUtilData.replaceCRLF(item.description));

        } else {
            if (item.iteration > -1) {
                builder.setTitle(String.format(
                        "%s %d",
                        item.name.trim(),
                        item.iteration + 1
                ));
            } else {
                builder.setTitle(item.name.trim());
            }

            builder.setMessage(SenaUtilData.replaceCRLF(item.description));
        }

        builder.setCancelable(false);
        // The OK handler is empty. The builder's own button dismisses the dialog, and that is all
        // this dialog needs.
        builder.setPositiveButton(
                context.getResources().getString(R.string.dialog_ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }
        );

        AlertDialog alert = builder.create();
        alert.show();

        alertDialog = alert;
    }
}
