/*
 * Empty client RPC interface that declares no server-to-client calls.
 */
package com.zalvozo.tristatecheckbox.client.ui;

import com.vaadin.shared.communication.ClientRpc;

public interface TriStateCheckboxClientRpc extends ClientRpc {
}
