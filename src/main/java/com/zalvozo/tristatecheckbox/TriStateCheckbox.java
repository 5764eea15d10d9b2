/*
 * Extends the Vaadin CheckBox with a third, null value shown as indeterminate. Storing null
 * through setInternalValue raises the indeterminate flag in the shared state, and while that flag
 * is set, getValue and getInternalValue report null instead of the stored boolean. The server RPC
 * handler registered in the initializer receives each client click and picks the next value.
 */
package com.zalvozo.tristatecheckbox;

import com.zalvozo.tristatecheckbox.client.ui.TriStateCheckboxServerRpc;
import com.zalvozo.tristatecheckbox.client.ui.TriStateCheckboxState;
import com.vaadin.data.Property;
import com.vaadin.ui.CheckBox;

@SuppressWarnings("serial")
public class TriStateCheckbox extends CheckBox {
    {
        registerRpc(new TriStateCheckboxServerRpc() {
            @Override
            public void valueChanged(Boolean value) {
                // A current false always becomes null, whatever the client sent. Otherwise the
                // client's value is used. For example, false then a click sending true gives null;
                // indeterminate then a click sending true gives true.
                Boolean newValue = Boolean.FALSE.equals(getValue()) ? null : value;
                // Clearing the flag first makes getInternalValue return the stored boolean rather
                // than null while setValue runs.
                setIndeterminate(false);
                // Setting null marks the box indeterminate through setInternalValue.
                setValue(newValue);
                if (isIndeterminate() && getUI().getPage().getWebBrowser().isIE()) {
                    // on IE keep the box checked while it is indeterminate
                    getState().checked = true;
                }
            }
        });
    }

    public TriStateCheckbox() {
        super();
    }

    public TriStateCheckbox(String caption, final Boolean initialState) {
        super(caption);
        setValue(initialState);
    }

    public TriStateCheckbox(String caption, Property<?> dataSource) {
        super(caption, dataSource);
    }


    public TriStateCheckbox(String text) {
        super(text);
    }

    @Override
    protected TriStateCheckboxState getState() {
        return (TriStateCheckboxState) super.getState();
    }


    public void setIndeterminate(boolean indeterminate) {
        getState().indeterminate = indeterminate;
    }

    public boolean isIndeterminate() {
        return getState().indeterminate;
    }

    @Override
    public Boolean getValue() {
        return isIndeterminate() ? null : super.getValue();

    }

    @Override
    protected void setInternalValue(Boolean newValue) {
        super.setInternalValue(newValue);
        // Any boolean clears the flag.
        setIndeterminate(null == newValue);

    }

    @Override
    protected Boolean getInternalValue() {
        return isIndeterminate() ? null : super.getInternalValue();
    }

    /**
     * Not supported, use {@link #getValue()} instead.
     */
    public boolean booleanValue() {
        // A primitive boolean cannot hold the null state, so this always throws.
        throw new Error("Please use getValue() instead.");
    }

}
