package com.zalvozo.tristatecheckbox.client.ui;

import com.vaadin.shared.communication.ServerRpc;

/**
 * The server handler may replace the client's value with null.
 */
public interface TriStateCheckboxServerRpc extends ServerRpc {
    /**
     * Called when the selected value is changed on the client side.
     *
     * @param value the new value.
     */
    void valueChanged(Boolean value);
}
