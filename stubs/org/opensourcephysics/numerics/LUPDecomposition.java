// Stand-in for the maths library's LUPDecomposition class, written for this project.
package org.opensourcephysics.numerics;

/**
 * LU decomposition with partial (row) pivoting of a square matrix, P·A = L·U.
 * The matrix passed to the constructor is copied and never modified.
 */
public class LUPDecomposition {

    private static final double RELATIVE_TOLERANCE = 1e-12;

    private final int n;
    private final double[][] lu;   // L below the diagonal (unit diagonal implied), U on and above
    private final int[] perm;      // perm[i] = original row index now at row i
    private final boolean singular;

    public LUPDecomposition(double[][] A) {
        if (A == null) {
            throw new IllegalArgumentException("matrix is null");
        }
        n = A.length;
        lu = new double[n][];
        for (int i = 0; i < n; i++) {
            if (A[i] == null || A[i].length != n) {
                throw new IllegalArgumentException("matrix must be square");
            }
            lu[i] = A[i].clone();
        }
        perm = new int[n];
        for (int i = 0; i < n; i++) {
            perm[i] = i;
        }
        singular = decompose();
    }

    /** Performs the factorisation in place on lu; returns true if the matrix is singular. */
    private boolean decompose() {
        double maxAbs = 0;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                double a = Math.abs(lu[i][j]);
                if (a > maxAbs) {
                    maxAbs = a;
                }
            }
        }
        if (n == 0) {
            return false;
        }
        if (maxAbs == 0) {
            return true;
        }
        double tol = RELATIVE_TOLERANCE * maxAbs;
        for (int k = 0; k < n; k++) {
            // choose the pivot row: largest absolute value in column k
            int p = k;
            double best = Math.abs(lu[k][k]);
            for (int i = k + 1; i < n; i++) {
                double a = Math.abs(lu[i][k]);
                if (a > best) {
                    best = a;
                    p = i;
                }
            }
            if (!(best > tol)) {
                return true;
            }
            if (p != k) {
                double[] rowTmp = lu[p];
                lu[p] = lu[k];
                lu[k] = rowTmp;
                int idxTmp = perm[p];
                perm[p] = perm[k];
                perm[k] = idxTmp;
            }
            double pivot = lu[k][k];
            for (int i = k + 1; i < n; i++) {
                double factor = lu[i][k] / pivot;
                lu[i][k] = factor;
                if (factor != 0) {
                    for (int j = k + 1; j < n; j++) {
                        lu[i][j] -= factor * lu[k][j];
                    }
                }
            }
        }
        return false;
    }

    /**
     * Solves A·x = b.
     *
     * @param b the right-hand side (not modified)
     * @return a new array x, or null if A is singular
     */
    public double[] solve(double[] b) {
        if (singular) {
            return null;
        }
        if (b == null || b.length != n) {
            throw new IllegalArgumentException("right-hand side must have length " + n);
        }
        double[] x = new double[n];
        // forward substitution with the permuted right-hand side (L has unit diagonal)
        for (int i = 0; i < n; i++) {
            double sum = b[perm[i]];
            double[] row = lu[i];
            for (int j = 0; j < i; j++) {
                sum -= row[j] * x[j];
            }
            x[i] = sum;
        }
        // back substitution with U
        for (int i = n - 1; i >= 0; i--) {
            double sum = x[i];
            double[] row = lu[i];
            for (int j = i + 1; j < n; j++) {
                sum -= row[j] * x[j];
            }
            x[i] = sum / row[i];
        }
        return x;
    }
}
