// Stand-in for the UMP consent SDK's provider of form builders.
package common;

public final class FormBuilderProvider {
    public Object get() {
        return new FormBuilder();
    }
}
