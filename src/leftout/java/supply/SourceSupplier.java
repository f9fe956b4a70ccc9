/*
 * Maps selector values 0 through 14 to the matching Factories supply method. Any other value,
 * negative included, maps to supplyDefault.
 */
package supply;

import com.lorradex.fz.Factories;

import java.util.function.Supplier;

/**
 * Supplies the value of the factory chosen by the selector.
 */
public final class SourceSupplier implements Supplier<Object> {
    public final int selector;

    public SourceSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object get() {
        // The selector is read on each get, so every call invokes the chosen factory method again
        // instead of reusing an earlier result.
        return switch (selector) {
            case 0 -> Factories.supplyZero();
            case 1 -> Factories.supplyOne();
            case 2 -> Factories.supplyTwo();
            case 3 -> Factories.supplyThree();
            case 4 -> Factories.supplyFour();
            case 5 -> Factories.supplyFive();
            case 6 -> Factories.supplySix();
            case 7 -> Factories.supplySeven();
            case 8 -> Factories.supplyEight();
            case 9 -> Factories.supplyNine();
            case 10 -> Factories.supplyTen();
            case 11 -> Factories.supplyEleven();
            case 12 -> Factories.supplyTwelve();
            case 13 -> Factories.supplyThirteen();
            case 14 -> Factories.supplyFourteen();
            default -> Factories.supplyDefault();
        };
    }
}
