/*
 * Turns knots in 0..255 space into a 256-entry lookup curve. A spline solve gives one control
 * point per segment. The knots and control points are scaled to 0..1 and joined by quadratic
 * segments in a Path from (0,0) to (1,1). A PathInterpolator over that path is sampled at 256
 * steps, and each value is rounded and clamped to 0..255. Fewer than two knots give the identity
 * table.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.graphics.Path
import android.graphics.Point
import android.view.animation.PathInterpolator

object CurveBuilder {
    class ControlPoint(var x: Float, var y: Float)

    /**
     * Solves the tridiagonal system for a spline with 2 on the first diagonal, 4 inside and 3.5 on
     * the last row, off-diagonals all 1; returns one value per input entry.
     */
    private fun solveTridiagonal(vector: List<Float>): List<Float> {
        val size = vector.count()
        /**
         * p[i] holds the reciprocal of the previous pivot and is read again in back substitution;
         * p[0] is never read.
         */
        val p = ArrayList<Float>(size)
        val u = ArrayList<Float>(size)
        var q = 1F

        vector.forEachIndexed { i, d_i ->
            p.add(1F / q)
            q = if (0 == i) {
                2F
            } else {
                if (i < size - 1) {
                    4F - p[i]
                } else {
                    3.5F - p[i]
                }
            }
            u.add((if (0 == i) d_i else d_i - u[i - 1]) / q)
        }
        /**
         * Back substitution. Example: r = [256, 639.5] sweeps forward to u = [128, 170.5], then u0
         * = 128 - 0.5 * 170.5 = 42.75.
         */
        for (i in 1 until size) {
            u[size - i - 1] -= p[size - i] * u[size - i]
        }
        return u
    }

    fun curveGenerator(knots: List<Point>): List<Int> {
        if (2 > knots.size) {
            return (0 until 256).toList()
        }
        val interpolator = buildInterpolator(Path(), knots)
        return sampleCurve(interpolator, knots)
    }

    private fun sampleCurve(interpolator: PathInterpolator, knots: List<Point>): List<Int> {
        // Entries 0 and 255 take the first and last knot's y. Because the path is pinned to (0,0),
        // a first knot at y 30 sets entry 0 to 30 while the low entries after it follow the line
        // up from (0,0).
        return (0 until 256).map { i ->
            val y = when (i) {
                0 -> knots[0].y.toFloat()
                255 -> knots[knots.size - 1].y.toFloat()
                else -> ((interpolator.getInterpolation((i / 255F))) * 255F)
            }
            if (255F < y) {
                255
            } else {
                if (y < 0F) {
                    0
                } else {
                    Math.round(y)
                }
            }
        }
    }

    private fun buildInterpolator(path: Path, knots: List<Point>): PathInterpolator {
        path.moveTo(0F, 0F)
        // The lead-in from the origin and the closing line to (1,1) make the path span both ends,
        // as PathInterpolator requires. Each moveTo targets the point just reached, so no gap
        // appears. If knot x values go back, PathInterpolator rejects the path.
        path.lineTo((knots[0].x / 255F), (knots[0].y / 255F))
        path.moveTo((knots[0].x / 255F), (knots[0].y / 255F))
        val controlPoints = computeControlPoints(knots)
        (1 until knots.size).forEach { index ->
            path.quadTo(
                (controlPoints[index - 1].x / 255F),
                (controlPoints[index - 1].y / 255F),
                (knots[index].x / 255F),
                (knots[index].y / 255F)
            )
            path.moveTo((knots[index].x / 255F), (knots[index].y / 255F))
        }
        path.lineTo(1F, 1F)
        path.moveTo(1F, 1F)
        return PathInterpolator(path)
    }

    private fun computeControlPoints(knots: List<Point>): List<ControlPoint> {
        return when (knots.size) {
            2 -> {
                // With two knots there is one control point a third of the way along; e.g. (0,0)
                // and (255,255) give (85,85), a straight line.
                listOf(
                    ControlPoint(
                        ((knots[0].x * 2F) + knots[1].x) / 3F,
                        ((knots[0].y * 2F) + knots[1].y) / 3F
                    )
                )
            }
            else -> {
                val lenControlPoints = knots.size - 1

                // Right-hand side of the spline system; the first and last rows use different
                // weights to match the 2 and 3.5 diagonal ends in solveTridiagonal.
                val r = (0 until lenControlPoints).map { i ->
                    when (i) {
                        // Example: knot x values 0, 128, 255 give r = [0 + 2*128, (8*128 + 255)/2]
                        // = [256, 639.5].
                        0 -> knots[0].x + (2F * knots[1].x)
                        (lenControlPoints - 1) -> ((8 * knots[lenControlPoints - 1].x) + knots[lenControlPoints].x) / 2F
                        else -> (4F * knots[i].x) + (2 * knots[i + 1].x)
                    }
                }
                val px = solveTridiagonal(r)
                val s = (0 until lenControlPoints).map { i ->
                    when (i) {
                        0 -> knots[0].y + (2F * knots[1].y)
                        (lenControlPoints - 1) -> ((8 * knots[lenControlPoints - 1].y) + knots[lenControlPoints].y) / 2F
                        else -> (4F * knots[i].y) + (2 * knots[i + 1].y)
                    }
                }
                val py = solveTridiagonal(s)
                (0 until lenControlPoints).map {
                    ControlPoint(px[it], py[it])
                }
            }
        }
    }
}
