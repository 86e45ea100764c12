/*
 * Turns a list of points into a smooth chain of cubic Bézier segments, one for each pair of
 * neighbouring points, and appends them to an android Path. buildCurves must run before
 * appendToPath: it first recycles the previous CurveNodes into the pool, then fills the node list
 * that appendToPath reads. Each control point lies along a neighbour-to-neighbour tangent scaled
 * by a quarter, so consecutive segments meet without a corner. A list with fewer than two points
 * yields no segments, and appendToPath then adds nothing.
 */
package app.core.feature.call;

import android.graphics.Path;
import android.graphics.PointF;

import app.ui2.ObjectPool;

import java.util.ArrayList;
import java.util.List;

/**
 *     功能描述：构建贝塞尔曲线
 */
public class BezierCurveBuilder {

    /**
     * Reuses CurveNode objects across rebuilds; create supplies a new empty node whenever the pool
     * has to make one.
     */
    private ObjectPool<Void, CurveNode> pool = new ObjectPool<Void, CurveNode>() {
        @Override
        public CurveNode create(Void... p_params) {
            CurveNode node = new CurveNode();
            return node;
        }
    };
    private List<CurveNode> nodes = new ArrayList<>();

    /**
     * 清除曲线结点
     */
    public void clearNodes() {
        // Removes from the end so the ArrayList never shifts the remaining elements while nodes go
        // back to the pool.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            CurveNode node = nodes.remove(i);
            pool.recycle(node);
        }
    }

    /**
     * 构建曲线
     */
    public void buildCurves(List<PointF> p_points) {
        clearNodes();
        // Number of segments, e.g. 4 points give n = 3 and segments 0 to 2; an empty list gives
        // -1, and the loop does not run.
        int n = p_points.size() - 1;
        for (int i = 0; i < n; i++) {
            float x_c1, y_c1, x_c2, y_c2;
            // The first segment has no previous point, so c1 goes a quarter along its own chord.
            // The Math.min clamp covers the two-point case: points (0,0) and (4,0) give n = 1, c1
            // = (1,0) and c2 = (4 - 4/4, 0) = (3,0), a straight line.
            if (i == 0) {//曲线头
                x_c1 = p_points.get(i).x + (p_points.get(i + 1).x - p_points.get(i).x) / 4;
                y_c1 = p_points.get(i).y + (p_points.get(i + 1).y - p_points.get(i).y) / 4;

                x_c2 = p_points.get(i + 1).x - (p_points.get(Math.min(i + 2, n)).x - p_points.get(i).x) / 4;
                y_c2 = p_points.get(i + 1).y - (p_points.get(Math.min(i + 2, n)).y - p_points.get(i).y) / 4;
            } else if (i == n - 1) {//曲线终点
                x_c1 = p_points.get(i).x + (p_points.get(i + 1).x - p_points.get(i - 1).x) / 4;
                y_c1 = p_points.get(i).y + (p_points.get(i + 1).y - p_points.get(i - 1).y) / 4;
                x_c2 = p_points.get(i + 1).x - (p_points.get(i + 1).x - p_points.get(i).x) / 4;
                y_c2 = p_points.get(i + 1).y - (p_points.get(i + 1).y - p_points.get(i).y) / 4;
            } else {
                // Interior case. With points (0,0), (4,0), (8,4), (12,4) and i = 1, c1 = (4 + 8/4,
                // 0 + 4/4) = (6,1) and c2 = (8 - 8/4, 4 - 4/4) = (6,3).
                x_c1 = p_points.get(i).x + (p_points.get(i + 1).x - p_points.get(i - 1).x) / 4;
                y_c1 = p_points.get(i).y + (p_points.get(i + 1).y - p_points.get(i - 1).y) / 4;

                x_c2 = p_points.get(i + 1).x - (p_points.get(i + 2).x - p_points.get(i).x) / 4;
                y_c2 = p_points.get(i + 1).y - (p_points.get(i + 2).y - p_points.get(i).y) / 4;
            }
            CurveNode node = pool.obtain();
            CurveNode.getFirstControlOf(node).set(x_c1, y_c1);//c1
            CurveNode.getSecondControlOf(node).set(x_c2, y_c2);//c2
            // Copies coordinates into the node's own PointF objects, so the node does not hold the
            // caller's points.
            CurveNode.getStartPointOf(node).set(p_points.get(i).x, p_points.get(i).y);//p
            CurveNode.getEndPointOf(node).set(p_points.get(i + 1).x, p_points.get(i + 1).y);//q
            nodes.add(node);
        }
    }

    /**
     * 更新曲线
     */
    public void appendToPath(Path p_path) {
        int n = nodes.size();
        if (n > 0) {
            // Starts the sub-path at the first node's start point. Each cubicTo continues from the
            // previous end, which is the next segment's start because neighbouring segments share
            // a point. Earlier contents of the path are kept.
            PointF s = CurveNode.getStartPointOf(nodes.get(0));
            p_path.moveTo(s.x, s.y);
            for (int i = 0; i < n; i++) {
                CurveNode node = nodes.get(i);
                PointF c1 = CurveNode.getFirstControlOf(node);
                PointF c2 = CurveNode.getSecondControlOf(node);
                PointF q = CurveNode.getEndPointOf(node);
                p_path.cubicTo(c1.x, c1.y, c2.x, c2.y, q.x, q.y);
            }
        }
    }

    /**
     * One cubic segment: start p, controls c1 and c2, end q. The static accessors return the live
     * PointF objects, so buildCurves fills the node in place.
     */
    public static class CurveNode {
        /**
         * c1
         */
        private PointF firstControl = new PointF();
        /**
         * c2
         */
        private PointF secondControl = new PointF();
        /**
         * p
         */
        private PointF startPoint = new PointF();
        /**
         * q
         */
        private PointF endPoint = new PointF();

        public static PointF getFirstControlOf(CurveNode p_node) {
            return p_node.firstControl;
        }

        public static PointF getSecondControlOf(CurveNode p_node) {
            return p_node.secondControl;
        }

        public static PointF getStartPointOf(CurveNode p_node) {
            return p_node.startPoint;
        }

        public static PointF getEndPointOf(CurveNode p_node) {
            return p_node.endPoint;
        }

        public PointF getSecondControl() {
            return secondControl;
        }

        public PointF getFirstControl() {
            return firstControl;
        }

        /**
         * Replaces the PointF object rather than copying into it, so the node then shares the
         * caller's instance.
         */
        public void setFirstControl(PointF firstControl) {
            this.firstControl = firstControl;
        }

        public void setSecondControl(PointF secondControl) {
            this.secondControl = secondControl;
        }

    }


    public String getTagAlpha() {
        String tagBeta = getTagBeta();
        String tagAlpha = this.getClass().getSimpleName();
        if (tagAlpha.isEmpty()) return tagAlpha;
        tagAlpha = tagAlpha + tagAlpha;
        return tagAlpha;
    }

    public String getTagBeta() {
        String tagBeta = this.getClass().getSimpleName();
        if (tagBeta.isEmpty()) return tagBeta;
        tagBeta = tagBeta + tagBeta;
        return tagBeta;
    }

    public String getTagGamma() {
        String tagBeta = getTagBeta();
        String tagGamma = this.getClass().getSimpleName();
        if (tagGamma.isEmpty()) return tagGamma;
        tagGamma = tagGamma + tagGamma;
        return tagGamma;
    }

    public void pauseBriefly() {
        for (int i = 0; i < 66; i++) {
        }
    }

    public void pauseLonger() {
        for (int i = 0; i < 55; i++) {
        }
    }

}
