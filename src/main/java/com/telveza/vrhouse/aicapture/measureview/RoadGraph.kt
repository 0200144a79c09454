/*
 * Models roads as a graph whose edges link intersections through startId and endId, and finds a
 * closed cycle in it. The pruning methods build a new RoadGraph instead of changing the current
 * lists. getCycle starts at the vertex picked by leftBottom and leaves by the edge with the
 * smallest U-axis angle. At each vertex it then takes the edge with the smallest turn angle,
 * skipping any edge that touches the previous vertex. append records the walk and stops it once a
 * step repeats.
 */
package com.telveza.vrhouse.aicapture.measureview

import com.telveza.vrhouse.aicapture.datamodel.RoadIntersection
import com.telveza.vrhouse.aicapture.datamodel.RoadSegment
import com.telveza.vrhouse.aicapture.mathmodel.Vector2
import kotlin.math.atan2

/**
 * 道路图
 */
class RoadGraph(
    // 道路边
    var edges: List<RoadSegment> = mutableListOf(),
    // 道路交叉点
    var vertices: List<RoadIntersection> = mutableListOf()
    ) {

    /**
     * 与此顶点相连的边数，边中必须包含此点ID
     */
    fun degree(vertex: RoadIntersection): Int {
        // A self-loop edge matches both tests but is still counted only once.
        return edges.filter { it.startId == vertex.id || it.endId == vertex.id}.size
    }

    /**
     * 与此顶点相连的边，边中必须包含此点ID
     */
    fun connected(v: RoadIntersection): List<RoadSegment> {
        return edges.filter { it.startId == v.id || it.endId == v.id}
    }

    /**
     * 删除边
     */
    fun removeEdges(toRemove: List<RoadSegment>): RoadGraph {
        // Edges are matched by id. Vertices that are left with no edges are then dropped.
        return RoadGraph(
            edges = edges.filter { edge -> toRemove.firstOrNull { it.id == edge.id } == null },
            vertices = vertices,
        ).removeZeroDegreeVertices()
    }

    /**
     * 删除顶点
     */
    fun removeVertex(vertex: RoadIntersection): RoadGraph {
        // Neighbours of the removed vertex stay, even when they are left with no edges.
        return RoadGraph(
            edges = edges.filter { edge -> edge.startId != vertex.id && edge.endId != vertex.id },
            vertices = vertices.filter { it.id != vertex.id }
        )
    }

    /**
     * 删除无度的顶点
     */
    fun removeZeroDegreeVertices(): RoadGraph {
        return RoadGraph(
            edges = edges,
            vertices = vertices.filter { degree(it) > 0 }
        )
    }

    /**
     * 去除度为1的端点直到没有这样的端点为止
     * 例如有3个顶点画成一个三角形，对每个顶点而言都有2条边和它相连，则无删除操作，以及类似
     *   2
     *   |
     *   3----1
     * 则会依次删除度为1的顶点
     */
    fun removeOneDegreeVertices(): RoadGraph {
        // Each removal can bring a neighbour down to degree 1, so the scan starts again on the new
        // graph. For the sketch with the order 1,2,3: vertex 1 goes, then 2, leaving 3 alone with
        // degree 0 and still present.
        vertices.forEach { v ->
            if (degree(v) == 1) {
                return removeVertex(v).removeOneDegreeVertices();
            }
        }
        return this
    }

    /**
     * 最左下方的顶点，这里使用degree > 1过滤端点
     * 提供外部调用
     */
    fun leftBottom(): RoadIntersection? {
        val vs = vertices.filter { degree(it) > 1 }
        return if (vs.isNotEmpty())
            // The comparator returns 1 when v1 has the smaller u, so larger u sorts first, with
            // ties broken by larger v. For (1,5), (3,0) and (3,2), the result is (3,2).
            vs.sortedWith    { v1, v2 ->
                when {
                    v1.position.u < v2.position.u -> 1
                    v1.position.u == v2.position.u && v1.position.v < v2.position.v -> 1
                    else -> -1
                }
            }.first()
        else null
    }

    // 取边的另一个端点
    // 边一定通过顶点和另一个顶点ID: startId endId相关联
    fun otherV(v: RoadIntersection, edge: RoadSegment): RoadIntersection {
        // If no vertex has the wanted id, vertices[0] is returned. This throws if the list is
        // empty.
        return vertices.firstOrNull { it.id ==
                if (edge.startId == v.id) edge.endId
                else edge.startId
        } ?: vertices[0]
    }

    // 获取边(from, other)与U轴的夹角
    fun radians(from: RoadIntersection, edge: RoadSegment): Float {
        val other = otherV(from, edge)
        // The result lies in -π..π. An edge pointing to -u gives π, and one pointing to -v gives
        // -π/2.
        return atan2((other.position.v - from.position.v).toDouble(), (other.position.u - from.position.u).toDouble()).toFloat()
    }

    // 起始顶点以及与之相连的边中与U轴夹角最小的边，夹角相同时取第一条
    fun getStartEdge(start: RoadIntersection, edges: List<RoadSegment>): Pair<RoadIntersection, RoadSegment> {
        // The sort is stable, so equal angles keep their list order. first() throws on an empty
        // list.
        val edge = edges.sortedWith(compareBy { radians(start, it) }).first()
        return Pair(otherV(start, edge), edge)
    }

    // 求向量 p0->p1 与 p1->p2 的夹角
    fun radians(p0: RoadIntersection, p1: RoadIntersection, p2: RoadIntersection): Float {
        val ab = Vector2(p1.position.u - p0.position.u, p1.position.v - p0.position.v);
        val ac = Vector2(p2.position.u - p1.position.u, p2.position.v - p1.position.v);
        return Vector2.angleBetweenVecAB(ab, ac);
    }

    // 下一条边
    fun getNextEdge(prev: RoadIntersection, current: RoadIntersection, edges: List<RoadSegment>): Pair<RoadIntersection, RoadSegment> {
        /**
         * 按与边 prev->current 的夹角对边排序，
         * 去掉与prev相连的边后取第一条
         */
        val edge = edges.sortedWith {
                // Sorts ascending by turn angle, then drops the edges that touch prev, including
                // the incoming edge. first() throws if nothing is left.
                edge1, edge2 ->
            if (radians(prev, current, otherV(current, edge1)) >
                        radians(prev, current, otherV(current, edge2))) 1
            else -1
        }.filter { it.startId != prev.id && it.endId != prev.id }.first()
        return Pair(otherV(current, edge), edge)
    }

    /**
     * cycle:
     * 从最左下方的顶点出发沿边行走，回到起点时返回环上的顶点和边
     */
    fun getCycle(): Pair<List<RoadIntersection>, List<RoadSegment>>? {
        // Below three edges or three vertices, no cycle is searched for.
        if (edges.size < 3 || vertices.size < 3) return null

        val leftBottom = leftBottom() ?: return null
        val vs = ArrayList<RoadIntersection>()   // 顶点
        val es = ArrayList<RoadSegment>()  // 边
        vs.add(leftBottom);
        var start = getStartEdge(leftBottom, connected(leftBottom));
        var prev = leftBottom
        var current = start.first
        // With only one vertex in vs, append has no pairs to check, so this first call returns
        // true.
        var found = append(vs, es, start.first, start.second)
        while (found) {
            // A dead end returns null here, before getNextEdge could fail on an empty list.
            if (connected(current).none { it.startId != prev.id && it.endId != prev.id }) return null
            var next = getNextEdge(prev, current, connected(current));
            prev = current;
            current = next.first;
            found = append(vs, es, next.first, next.second);
            // vs then holds leftBottom at both ends, while es holds each edge once.
            if (found && next.first.id == leftBottom.id) {
                // 闭环
                return Pair(vs, es)
            }
        }
        return null
    }

    // 追加顶点和边，若边 last->v 已走过则返回false
    fun append(vs: ArrayList<RoadIntersection>, es: ArrayList<RoadSegment>, v: RoadIntersection, e: RoadSegment): Boolean {
        if (vs.isNotEmpty()) {
            val last = vs.last()
            val size = vs.size - 1
            // Looks for the step last->v among the consecutive pairs already walked. A repeat ends
            // the loop in getCycle, which then returns null.
            for (i in 0 until size) {
                if (vs[i].id == last.id && vs[i + 1].id == v.id) {
                    return false
                }
            }
        }
        vs.add(v);
        // Edges are deduplicated by id, but vertices are not.
        if (es.firstOrNull{ it.id ==  e.id } == null) {
            es.add(e);
        }
        return true
    }
}
