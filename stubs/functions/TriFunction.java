// Stand-in for the language runtime's function of three arguments.
package functions;

public interface TriFunction {
    Object invoke(Object first, Object second, Object third);
}
