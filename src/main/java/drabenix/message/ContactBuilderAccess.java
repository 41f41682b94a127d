package drabenix.message;

/**
 * Parameter type of the Builder(ContactBuilderAccess) constructor of Contact.Builder and
 * Label.Builder, which NEW_BUILDER calls with null. It carries nothing and has no instances.
 */
public final class ContactBuilderAccess {
    private ContactBuilderAccess() {
    }
}
