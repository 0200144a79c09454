/*
 * Checks three pieces of capture geometry: RoadGraph pruning and loop search, Matrix3F composition
 * applied to row vectors, and BBox2d mirroring and growth. The inputs are small enough to work out
 * the expected numbers by hand.
 */
package com.telveza.vrhouse.aicapture

import com.telveza.vrhouse.aicapture.datamodel.RoadIntersection
import com.telveza.vrhouse.aicapture.datamodel.RoadPosition
import com.telveza.vrhouse.aicapture.datamodel.RoadSegment
import com.telveza.vrhouse.aicapture.mathmodel.BBox2d
import com.telveza.vrhouse.aicapture.mathmodel.Matrix3F
import com.telveza.vrhouse.aicapture.mathmodel.Vector2
import com.telveza.vrhouse.aicapture.measureview.RoadGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CaptureMathTest {

    @Test
    fun roadGraphDropsDeadEndsAndWalksTheLoop() {
        // A unit square a-b-c-d with a spur t hanging off c through edge ct.
        val v = listOf("a" to (0f to 0f), "b" to (1f to 0f), "c" to (1f to 1f), "d" to (0f to 1f), "t" to (2f to 2f))
            .map { RoadIntersection(it.first, RoadPosition(it.second.first, it.second.second)) }
        val e = listOf("ab" to ("a" to "b"), "bc" to ("b" to "c"), "cd" to ("c" to "d"), "da" to ("d" to "a"), "ct" to ("c" to "t"))
            .map { RoadSegment(it.first, it.second.first, it.second.second) }
        // t has a single edge, so it is removed, and the square's vertices stay in their order.
        val graph = RoadGraph(e, v).removeOneDegreeVertices()
        assertEquals(listOf("a", "b", "c", "d"), graph.vertices.map { it.id })

        val (vs, es) = graph.getCycle()!!
        // The four-vertex loop comes back closed, with its first vertex repeated at the end, which
        // makes five entries.
        assertEquals(5, vs.size)
        assertEquals(vs.first().id, vs.last().id)
        assertEquals(setOf("ab", "bc", "cd", "da"), es.map { it.id }.toSet())
        // Fewer than three edges make no loop.
        assertNull(RoadGraph(e.take(2), v).getCycle())
    }

    @Test
    fun matricesActOnRowVectors() {
        // A row vector is scaled first, then translated: (1,1) becomes (2,3), then (7,2).
        val m = Matrix3F.scale(2f, 3f).multiply(Matrix3F.translate(5f, -1f))
        val p = Vector2(1f, 1f).multiply(m)
        assertEquals(7f, p.x, 1e-5f)
        assertEquals(2f, p.y, 1e-5f)
        val back = p.multiply(m.inverse())
        assertEquals(1f, back.x, 1e-5f)
        assertEquals(1f, back.y, 1e-5f)
    }

    @Test
    fun boxGrowsToItsMinimumAroundItsCentre() {
        // The box spans (0,0) to (2,1). Mirroring by Y turns its y range into -1..0.
        val box = BBox2d(Vector2(0f, 0f), Vector2(0f, 0f)).add(Vector2(2f, 1f)).mirrorByY()
        assertEquals(-1f, box.min.y, 0f)
        // Width 2 grows to 4 about centre x=1, so x becomes -1. Height 1 already exceeds 0.5 and
        // stays 1.
        val rect = box.rectWithMin(4f, 0.5f)
        assertEquals(4f, rect.width, 0f)
        assertEquals(-1f, rect.x, 0f)
        assertEquals(1f, rect.height, 0f)
    }
}
