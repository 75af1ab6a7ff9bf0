package app.exception;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import java.lang.reflect.Method;

/**
 * Gives access to Throwable methods that are looked up by reflection.
 */
public class ThrowableHelper {

    /**
     * Adds a suppressed exception to the given Throwable.
     *
     * The suppressed exception is added using the addSuppressed method if it's available;
     * otherwise nothing happens.
     *
     * @param cause - the receiver of the suppressed exception
     * @param exception - the suppressed exception
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");

        // The holder's static block runs on first use here, so Throwable's methods are looked up
        // once only.
        Method addSuppressed = SuppressedMethodHolder.addSuppressedMethod;

        // Null when the runtime's Throwable has no public addSuppressed(Throwable). The call then
        // does nothing.
        if (addSuppressed != null) {
            try {
                addSuppressed.invoke(cause, exception);
            } catch (Throwable thrown) {
                // Errors come wrapped as Method.invoke throws them and are not unwrapped.
                // sneakyThrow never returns; the throw here only satisfies the compiler.
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * Creates the default strategy.
     */
    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so a checked exception leaves without being
        // declared.
        throw (T) thrown;
    }

    private static final class SuppressedMethodHolder {
        public static final SuppressedMethodHolder INSTANCE = new SuppressedMethodHolder();

        public static final Method addSuppressedMethod;

        public static final Method getSuppressedMethod;

        static {
            // getMethods lists public methods, including inherited ones.
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");

            Method addSuppressedVar = null;

            for (Method it : throwableMethods) {
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only the overload whose single parameter is Throwable is taken.
                    boolean areEqual = Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class);
                    if (areEqual) {
                        addSuppressedVar = it;
                        break;
                    }
                }
            }


            addSuppressedMethod = addSuppressedVar;

            Method getSuppressedVar = null;

            // Matched by name only; the first getSuppressed found is used.
            for (Method it : throwableMethods) {
                if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                    getSuppressedVar = it;
                    break;
                }

            }

            getSuppressedMethod = getSuppressedVar;
        }

    }

}
