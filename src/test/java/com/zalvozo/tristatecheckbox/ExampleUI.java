/*
 * Runnable demo in which main starts an embedded Jetty server on port 8080 to serve this UI, which
 * shows one tri-state box, unchecked at first, and a label that repeats the box's value.
 */
package com.zalvozo.tristatecheckbox;

import com.vaadin.annotations.Widgetset;
import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinServlet;
import com.vaadin.ui.Label;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * The README's example, served on http://localhost:8080/.
 */
@SuppressWarnings("serial")
@Widgetset("com.zalvozo.tristatecheckbox.TriStateCheckboxWidgetset")
public class ExampleUI extends UI {
    @Override
    protected void init(VaadinRequest request) {
        TriStateCheckbox box = new TriStateCheckbox("Tri-state", false);
        Label label = new Label("value: false");
        // getValue is null while the box is indeterminate, and string concatenation prints that as
        // "null".
        box.addValueChangeListener(event -> label.setValue("value: " + box.getValue()));
        setContent(new VerticalLayout(box, label));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(8080);
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        // Every path goes to Vaadin's servlet, and the UI parameter names this class as the UI to
        // build.
        context.addServlet(VaadinServlet.class, "/*").setInitParameter("UI", ExampleUI.class.getName());
        server.setHandler(context);
        server.start();
        // join keeps main blocked until the server stops.
        server.join();
    }
}
