package drabenix.message;

/**
 * Parameter type of the Builder(TransactionBuilderAccess) constructor of Details.Builder and
 * Transaction.Builder, which NEW_BUILDER calls with null. It carries nothing and has no instances.
 */
public final class TransactionBuilderAccess {
    private TransactionBuilderAccess() {
    }
}
