// Stand-in for the location SDK's function type (z0.ArgsFunction): a function over an argument array.
package z0;

public abstract class ArgsFunction {
    public abstract Object apply(Object[] args);
}
