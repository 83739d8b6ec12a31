// Stand-in for the language runtime's function of one argument.
package functions;

public interface UnaryFunction {
    Object invoke(Object argument);
}
