/*
 * Tests for TriStateCheckbox that run without a server or browser. inUI attaches a box to a UI and
 * records each value it changes to, and click feeds the box the RPC call a browser click would
 * send. Each test then compares the recorded sequence, or a bound property, with the expected
 * values.
 */
package com.zalvozo.tristatecheckbox;

import static org.junit.Assert.*;

import com.vaadin.data.util.ObjectProperty;
import com.vaadin.server.ServerRpcManager;
import com.vaadin.server.ServerRpcMethodInvocation;
import com.vaadin.server.VaadinSession;
import com.zalvozo.tristatecheckbox.client.ui.TriStateCheckboxServerRpc;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TriStateCheckboxTest {
    private final List<Boolean> changes = new ArrayList<>();

    private TriStateCheckbox inUI(TriStateCheckbox box) {
        ExampleUI ui = new ExampleUI();
        // A session that always reports holding its lock lets the UI accept content and value
        // changes outside a real request.
        ui.setSession(new VaadinSession(null) {
            @Override
            public boolean hasLock() {
                return true;
            }
        });
        ui.setContent(box);
        box.addValueChangeListener(event -> changes.add(box.getValue()));
        return box;
    }

    private static void click(TriStateCheckbox box, boolean sent) throws Exception {
        // Connector id "1" and the single boolean argument mirror the client's valueChanged call,
        // and applyInvocation runs that call on the box directly.
        ServerRpcMethodInvocation invocation = new ServerRpcMethodInvocation("1",
                TriStateCheckboxServerRpc.class, "valueChanged", 1);
        invocation.setParameters(new Object[] { sent });
        ServerRpcManager.applyInvocation(box, invocation);
    }

    @Test
    public void clicksCycleUncheckedIndeterminateChecked() throws Exception {
        TriStateCheckbox box = inUI(new TriStateCheckbox());
        click(box, true);
        click(box, true);
        click(box, false);
        // Starting from unchecked, the three clicks give indeterminate (null), then checked, then
        // unchecked.
        assertEquals(Arrays.asList(null, true, false), changes);
    }

    @Test
    public void boundPropertyFollowsClicks() throws Exception {
        ObjectProperty<Boolean> property = new ObjectProperty<>(false, Boolean.class);
        TriStateCheckbox box = inUI(new TriStateCheckbox("box", property));
        click(box, true);
        assertNull(property.getValue());
        click(box, true);
        assertEquals(true, property.getValue());
    }

    @Test
    public void nullIsIndeterminateAndBooleanClearsIt() {
        // The cast selects the constructor that takes a Boolean value, and a null value starts the
        // box indeterminate.
        TriStateCheckbox box = new TriStateCheckbox("box", (Boolean) null);
        assertTrue(box.isIndeterminate());
        assertNull(box.getValue());
        box.setValue(false);
        assertFalse(box.isIndeterminate());
        box.setValue(null);
        assertTrue(box.isIndeterminate());
    }

    @Test(expected = Error.class)
    public void booleanValueThrows() {
        new TriStateCheckbox().booleanValue();
    }
}
