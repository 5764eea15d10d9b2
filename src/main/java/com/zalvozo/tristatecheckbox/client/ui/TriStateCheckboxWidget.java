package com.zalvozo.tristatecheckbox.client.ui;

import com.google.gwt.dom.client.Element;
import com.google.gwt.user.client.ui.CheckBox;

/**
 * Client side checkbox widget that can show an indeterminate state.
 *
 */
public class TriStateCheckboxWidget extends CheckBox {
    public void setIndeterminate(boolean indeterminate) {

	// Only the DOM property changes; the input's checked value stays as is.
	setVisualIndeterminate(getElement(), indeterminate);
    }

    public final native void setVisualIndeterminate(Element e, boolean indeterminate) /*-{


	var input = e.getElementsByTagName('input')[0];
	input.indeterminate = indeterminate;
    }-*/;

}
