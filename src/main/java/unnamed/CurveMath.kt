/*
 * Numeric helpers for sampled motion data: a slope estimate over timestamped samples, a
 * least-squares polynomial fit, and in-place sample recording into a reusable array. It also feeds
 * a timeline's points into a path object. The shared mutable flag useSimplePath chooses between
 * two strategies for that. robustScale and addDataPoint only delegate, so their behaviour lives in
 * calculateRobustScale and recordPoint.
 */
package unnamed

import kotlin.math.abs

object CurveMath {
    /**
     * This is shared by every caller, so changing it switches all later applyTimeline calls
     * between the compact and legacy strategies.
     */
    var useSimplePath: Boolean = true

    var enabled: Boolean = false


    fun robustScale(dataPoints: FloatArray, time: FloatArray, sampleCount: Int, isDataDifferential: Boolean): Float {
        return calculateRobustScale(dataPoints, time, sampleCount, isDataDifferential)
    }

    fun addDataPoint(samples: Array<ud2?>, index: Int, time: Long, dataPoint: Float) {
        recordPoint(samples, index, time, dataPoint)
    }

    fun applyTimeline(path: fmb, timeline: rx7) {
        if (useSimplePath) {
            applyTimelineCompact(path, timeline)
        }else{
            applyTimelineLegacy(path, timeline)
        }
    }

    /**
     * Keeps a running value in path. Starting from timeline.k(), each point's b() is combined with
     * the previous raw value through be7.q, and the outcome is merged into path.c() through be7.r.
     * The point's c() is then added together with that running value. A final step does the same
     * with timeline.h() and timeline.o(), so the path ends on o().
     */
    fun applyTimelineLegacy(path: fmb, timeline: rx7) {
        if (ex7.b(timeline)) {
            path.f(timeline.h())
            path.e()
        }

        var lastRawPoint = timeline.k()
        val points = timeline.e()

        var i = 0
        val size = points.size
        while (i < size) {
            val current = points[i]

            val dDelta = be7.q(current.b(), lastRawPoint)
            lastRawPoint = current.b()

            path.f(be7.r(path.c(), dDelta))
            path.a(current.c(), path.c())

            i++
        }

        val finalDelta = be7.q(timeline.h(), lastRawPoint)
        path.f(be7.r(path.c(), finalDelta))
        path.a(timeline.o(), path.c())
    }

    /**
     * Adds each point's own c() and a() pair instead of a running value, and does so only when
     * ex7.d is false.
     */
    fun applyTimelineCompact(path: fmb, timeline: rx7) {
        if (ex7.b(timeline)) {
            path.e()
        }

        if (ex7.d(timeline).not()) {
            val points = timeline.e()
            for (point in points) {
                path.a(point.c(), point.a())
            }
            path.a(timeline.o(), timeline.g())
        }

        // Compares timeline.o() with path.d() before path.g() runs below. For o() = 100 and d() =
        // 50, the gap of 50 exceeds 40 and path.e() runs; a gap of exactly 40 does not trigger it.
        if (ex7.d(timeline) && (timeline.o() - path.d()) > 40L) {
            path.e()
        }

        path.g(timeline.o())
    }

    /**
     * Requires sampleCount >= 1, since time[sampleCount - 1] is read first; with one sample the
     * loop is skipped and 0 is returned. Each slope is weighed against the value implied so far,
     * sqrt(2|localSum|), and the last line turns the sum back into a signed slope. Example: times
     * [0, 10], data [0, 20], not differential: slope 2, localSum 4, halved to 2, result sqrt(4) =
     * 2.
     */
    fun calculateRobustScale(dataPoints: FloatArray, time: FloatArray, sampleCount: Int, isDataDifferential: Boolean): Float {
        var currentStartingPoint = time[sampleCount - 1]
        var localSum = 0.0f

        // Walks from the newest sample back to the oldest, accumulating the slope of each segment.
        for (currentEndPoint in sampleCount - 1 downTo 1) {
            val nextStartingPoint = time[currentEndPoint - 1]
            // Equal timestamps would divide by zero, so that segment is skipped, but the start
            // point still advances below.
            if (currentStartingPoint != nextStartingPoint) {
                val inner: Float = (if (isDataDifferential) {
                    -dataPoints[currentEndPoint - 1]
                } else {
                    dataPoints[currentEndPoint] - dataPoints[currentEndPoint - 1]
                }) / (currentStartingPoint - nextStartingPoint)
                localSum += (inner - Math.signum(localSum) * Math.sqrt((2 * abs(localSum)).toDouble())
                    .toFloat()) * abs(inner)
                // Only the newest segment is halved, and only if its timestamps differ.
                if (currentEndPoint == sampleCount - 1) {
                    localSum *= 0.5f
                }
            }
            currentStartingPoint = nextStartingPoint
        }

        return Math.signum(localSum) * Math.sqrt((2 * abs(localSum)).toDouble()).toFloat()
    }

    /**
     * Iterates over first's indices, so second must be at least as long.
     */
    fun dotProduct(first: FloatArray, second: FloatArray): Float {
        var sum = 0.0f
        for (i in first.indices) {
            sum += first[i] * second[i]
        }
        return sum
    }

    /**
     * Fits a polynomial to the provided points using least squares.
     *
     * @param x x values for the provided points
     * @param y y values for the provided points
     * @param sampleCount Number of used elements to fit
     * @param degree degree of the polynomial to fit
     * @param coefficients output storage to write the resulting polynomial coefficients
     */
    fun fitPolynomial(
            x: FloatArray, y: FloatArray,
            sampleCount: Int, degree: Int,
            coefficients: FloatArray
    ): FloatArray {
        var degree = degree

        if (degree < 1)
            a15.a("The degree must be at positive integer")
        if (sampleCount == 0)
            a15.a("At least one point must be provided")

        // Caps the unknowns at the point count; for example, 3 points at degree 5 are fitted with
        // degree 2. coefficients needs degree + 1 slots after this, and any higher slots stay
        // untouched.
        if (degree >= sampleCount)
            degree = sampleCount - 1

        val basisDegrees = degree + 1
        val residuals = Array(basisDegrees) { FloatArray(sampleCount) }

        // Row d holds x[i] raised to the power d, so row 0 is all ones.
        for (sampleIndex in 0 until sampleCount) {
            residuals[0][sampleIndex] = 1.0f
            var deg = 1

            while (deg < basisDegrees) {
                residuals[deg][sampleIndex] = residuals[deg - 1][sampleIndex] * x[sampleIndex]
                deg += 1
            }
        }

        val orth = Array(basisDegrees) { FloatArray(sampleCount) }
        val r = Array(basisDegrees) { FloatArray(basisDegrees) }

        // Gram-Schmidt: each row is reduced against the earlier unit rows and then scaled to
        // length 1. r[deg] stores the projections of every basis row onto it, which gives an upper
        // triangular matrix.
        for (deg in 0 until basisDegrees) {
            val orthDegRow = orth[deg]
            k00.m(residuals[deg], orthDegRow, 0, 0, sampleCount)
            for (prevDeg in 0 until deg) {
                val prevOrthRow = orth[prevDeg]
                val projection = dotProduct(orthDegRow, prevOrthRow)
                for (sampleIndex in 0 until sampleCount) {
                    orthDegRow[sampleIndex] -= prevOrthRow[sampleIndex] * projection
                }
            }
            var norm = Math.sqrt(dotProduct(orthDegRow, orthDegRow).toDouble()).toFloat()
            // A row that depends linearly on earlier ones, as with repeated x values, is cleared
            // and its coefficient is left at zero; the floor keeps normalization finite.
            if (norm < 1e-6f) {
                orthDegRow.fill(0.0f)
                norm = 1e-6f
            }
            val normalization = 1.0f / norm
            for (sampleIndex in 0 until sampleCount) {
                orthDegRow[sampleIndex] = orthDegRow[sampleIndex] * normalization
            }

            val rowCoefficients = r[deg]
            for (componentDegree in 0 until basisDegrees) {
                rowCoefficients[componentDegree] = if (componentDegree < deg) {
                    0.0f
                } else {
                    dotProduct(orthDegRow, residuals[componentDegree])
                }
            }
        }

        // Back substitution from the top degree: the projection of y is reduced by the higher
        // coefficients already solved, then divided by the diagonal. For example, points (0, 1)
        // and (1, 3) at degree 1 give coefficients [1, 2].
        var degree2 = degree
        while (degree2 >= 0) {
            var projection = dotProduct(orth[degree2], y)
            val rowCoefficients = r[degree2]
            var componentDegree = degree
            val firstSubtractionDegree = degree2 + 1

            if (firstSubtractionDegree <= componentDegree) {
                while (true) {
                    projection -= rowCoefficients[componentDegree] * coefficients[componentDegree]
                    if (componentDegree == firstSubtractionDegree) {
                        break
                    }
                    componentDegree--
                }
            }

            coefficients[degree2] = if (rowCoefficients[degree2] == 0.0f) 0.0f else projection / rowCoefficients[degree2]
            degree2--
        }

        return coefficients
    }

    /**
     * Updates an existing ud2 in place and allocates only for empty slots; index must lie inside
     * samples.
     */
    fun recordPoint(samples: Array<ud2?>, index: Int, time: Long, dataPoint: Float) {
        val existing = samples[index]
        if (existing == null) {
            samples[index] = ud2(time, dataPoint)
        } else {
            existing.d(time)
            existing.c(dataPoint)
        }
    }
}
