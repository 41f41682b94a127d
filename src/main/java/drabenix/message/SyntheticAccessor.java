package drabenix.message;

/**
 * Parameter type of the Builder(SyntheticAccessor) constructor of SourceRequest.Builder, which
 * NEW_BUILDER calls with null. It carries nothing and has no instances.
 */
public final class SyntheticAccessor {
    private SyntheticAccessor() {
    }
}
