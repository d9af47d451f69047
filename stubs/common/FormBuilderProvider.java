// Stand-in for the UMP consent SDK's provider of form builders for one form session.
package common;

public final class FormBuilderProvider {
    private final widgets.FormSession session;

    public FormBuilderProvider(widgets.FormSession session) {
        this.session = session;
    }

    public Object get() {
        return new FormBuilder(session);
    }
}
