// Stand-in for the UMP consent SDK's form session: the form being built and its builder.
package widgets;

public final class FormSession {
    public common.ConsentFormSpec formSpec;
    public final Object builderProvider = new common.FormBuilderProvider(this);

    public FormSession component() {
        return this;
    }
}
