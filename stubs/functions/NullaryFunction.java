// Stand-in for the language runtime's function of no arguments.
package functions;

public interface NullaryFunction {
    Object invoke();
}
