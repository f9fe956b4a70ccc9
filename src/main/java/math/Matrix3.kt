package math

/** A 3x3 matrix held as its nine values in row order, as android.graphics.Matrix reports them. */
class Matrix3(values: FloatArray) {
    val values: FloatArray = values.copyOf(9)
}
