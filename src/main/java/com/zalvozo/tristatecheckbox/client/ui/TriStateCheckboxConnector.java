/*
 * Client half of the tri-state box: each click sends the widget's current value to the server over
 * TriStateCheckboxServerRpc, and each shared-state change copies the server's checked and
 * indeterminate flags back onto the widget, so the server's state decides what the box shows.
 */
package com.zalvozo.tristatecheckbox.client.ui;

import com.vaadin.client.communication.StateChangeEvent;
import com.vaadin.client.ui.AbstractFieldConnector;
import com.vaadin.shared.ui.Connect;
import com.zalvozo.tristatecheckbox.TriStateCheckbox;

/**
 * Client side connector of {@link TriStateCheckbox}.
 */
@Connect(TriStateCheckbox.class)
public class TriStateCheckboxConnector extends AbstractFieldConnector {
    @Override
    protected void init() {
        super.init();
        // The widget's value is read at the moment of the click, and only that value travels in
        // the call.
        getWidget().addClickHandler(event -> getRpcProxy(TriStateCheckboxServerRpc.class)
                .valueChanged(getWidget().getValue()));
    }

    @Override
    public TriStateCheckboxWidget getWidget() {
        return (TriStateCheckboxWidget) super.getWidget();
    }

    @Override
    public TriStateCheckboxState getState() {
        return (TriStateCheckboxState) super.getState();
    }

    @Override
    public void onStateChanged(StateChangeEvent stateChangeEvent) {
        super.onStateChanged(stateChangeEvent);
        getWidget().setValue(getState().checked);
        getWidget().setIndeterminate(getState().indeterminate);
    }
}
