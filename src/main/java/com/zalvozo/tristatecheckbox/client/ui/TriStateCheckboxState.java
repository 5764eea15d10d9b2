/*
 * Shared state that adds an indeterminate flag, which the server sets whenever its value is null.
 */
package com.zalvozo.tristatecheckbox.client.ui;

import com.vaadin.shared.ui.checkbox.CheckBoxState;

/**
 * Shared state for {@link com.zalvozo.tristatecheckbox.TriStateCheckbox}.
 *
 */
public class TriStateCheckboxState extends CheckBoxState {
	public boolean indeterminate = false;
}
