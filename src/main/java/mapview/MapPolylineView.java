/*
 * Turns geographic points into screen coordinates in two stages that share the points list, the
 * projected list and four bounds. setPoints copies the list and calls recomputeBounds, which
 * projects each point in order and records the projected extent. The projection is either
 * spherical Mercator or an equirectangular one. onDraw then fits that extent into the padded area
 * with one uniform scale, centers it and flips Y. Nothing is drawn until setPoints has supplied a
 * non-empty list.
 */
package mapview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import app.analytics.DisplayUtils;

import geo.GeoPoint;

/**
 * Draws a list of geographic points as a polyline scaled to fit the view.
 */
public final class MapPolylineView extends View {
    /**
     * Set up in the constructor as an anti-aliased white stroke 4dp wide.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    /**
     * Holds one point per entry of points, in the same order, at float precision; only
     * recomputeBounds rebuilds it.
     */
    public final ArrayList<PointF> projected = new ArrayList<>();
    public boolean useMercator = true;

    public ArrayList<GeoPoint> points;
    /**
     * Extra pixels inside the view's own padding on every side.
     */
    public int innerPadding = 20;

    // Cached projected bounds
    public double minX, maxX, minY, maxY;

    public MapPolylineView(ComponentActivity activity) {
        super(activity);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(4.0F));
        paint.setColor(0xFFFFFFFF);
    }
    /**
     * Padding is only read in onDraw, so a redraw is enough and no projection is needed.
     */
    public void setInnerPadding(int px) { this.innerPadding = px; invalidate(); }

    public void setPoints(List<GeoPoint> pts) {
        // A null list is ignored and the previous points stay. The copy keeps later changes to the
        // caller's list from affecting the drawing.
        if (pts == null) return;
        points = new ArrayList<>(pts);
        // Seed bounds from raw latitude/longitude; recomputeBounds() replaces them
        minX = Double.POSITIVE_INFINITY; maxX = Double.NEGATIVE_INFINITY;
        minY = Double.POSITIVE_INFINITY; maxY = Double.NEGATIVE_INFINITY;
        if (!points.isEmpty()) {
            double minLat = Double.POSITIVE_INFINITY, maxLat = Double.NEGATIVE_INFINITY;
            double minLon = Double.POSITIVE_INFINITY, maxLon = Double.NEGATIVE_INFINITY;
            for (GeoPoint p : points) {
                if (p.latitude < minLat) minLat = p.latitude;
                if (p.latitude > maxLat) maxLat = p.latitude;
                if (p.longitude < minLon) minLon = p.longitude;
                if (p.longitude > maxLon) maxLon = p.longitude;
            }
            minX = minLat; maxX = maxLat;
            minY = minLon; maxY = maxLon;
        }
        // recomputeBounds overwrites all four bounds in both modes, so the seeded values never
        // reach onDraw.
        recomputeBounds();
        invalidate();
    }

    /**
     * Before any setPoints this only stores the flag; the next setPoints applies it.
     */
    public void setUseMercator(boolean enable) {
        this.useMercator = enable;
        if (points != null && !points.isEmpty()) {
            recomputeBounds();
            invalidate();
        }
    }

    public final void recomputeBounds() {
        projected.clear();
        // An empty list clears projected, so onDraw returns early.
        if (points.isEmpty()) { minX = maxX = minY = maxY = 0; return; }
        if (useMercator) {
            minX = Double.POSITIVE_INFINITY; maxX = Double.NEGATIVE_INFINITY;
            minY = Double.POSITIVE_INFINITY; maxY = Double.NEGATIVE_INFINITY;
            final double R = 6378137.0; // EPSG:3857
            for (GeoPoint p : points) {
                double lambda = Math.toRadians(p.longitude);
                double phi = Math.toRadians(p.latitude);
                double x = R * lambda;
                // At latitude 0, tan(π/4) is 1, giving y = 0. At longitude 90°, x = R·π/2, about
                // 10,018,754.
                double y = R * Math.log(Math.tan(Math.PI / 4 + phi / 2));
                projected.add(new PointF((float) x, (float) y));
                if (x < minX) minX = x; if (x > maxX) maxX = x;
                if (y < minY) minY = y; if (y > maxY) maxY = y;
            }
        } else {
            // Simple equirectangular scaling preserving ratio at mid latitude
            double minLat = Double.POSITIVE_INFINITY, maxLat = Double.NEGATIVE_INFINITY;
            double minLon = Double.POSITIVE_INFINITY, maxLon = Double.NEGATIVE_INFINITY;
            for (GeoPoint p : points) {
                if (p.latitude < minLat) minLat = p.latitude;
                if (p.latitude > maxLat) maxLat = p.latitude;
                if (p.longitude < minLon) minLon = p.longitude;
                if (p.longitude > maxLon) maxLon = p.longitude;
            }
            double midLat = (minLat + maxLat) / 2.0;
            // Shrinking longitudes by cos(midLat) keeps distances roughly true: at a mid latitude
            // of 60°, one degree of longitude counts as 0.5 against one degree of latitude.
            double cosMid = Math.cos(Math.toRadians(midLat));
            // Use degrees directly, adjust longitudes by cos(mid)
            minX = Double.POSITIVE_INFINITY; maxX = Double.NEGATIVE_INFINITY;
            minY = Double.POSITIVE_INFINITY; maxY = Double.NEGATIVE_INFINITY;
            for (GeoPoint p : points) {
                // x is measured from minLon, so the westernmost point gets x = 0.
                double x = (p.longitude - minLon) * cosMid;
                double y = p.latitude;
                projected.add(new PointF((float) x, (float) y));
                if (x < minX) minX = x; if (x > maxX) maxX = x;
                if (y < minY) minY = y; if (y > maxY) maxY = y;
            }
        }
        // Widens a zero span to 2 units so the scale stays finite; a single point at x = 5 gets
        // bounds 4 to 6.
        if (minX == maxX) { minX -= 1; maxX += 1; }
        if (minY == maxY) { minY -= 1; maxY += 1; }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Also covers a view drawn before setPoints, when points is still null.
        if (points == null || points.isEmpty() || projected.isEmpty()) return;

        int left = getPaddingLeft() + innerPadding;
        int top = getPaddingTop() + innerPadding;
        int right = getWidth() - getPaddingRight() - innerPadding;
        int bottom = getHeight() - getPaddingBottom() - innerPadding;
        // Clamping to 1 keeps the content area positive when padding exceeds the view size.
        int contentW = Math.max(1, right - left);
        int contentH = Math.max(1, bottom - top);

        double spanX = (maxX - minX) <= 0.0 ? 1.0 : (maxX - minX);
        double spanY = (maxY - minY) <= 0.0 ? 1.0 : (maxY - minY);
        // One scale for both axes keeps the aspect ratio. For a 400×200 area and spans of 10×10,
        // the scale is min(40, 20) = 20, and dx centers the 200px-wide drawing with 100px on each
        // side.
        double scale = Math.min(contentW / spanX, contentH / spanY);
        double dx = left + (contentW - spanX * scale) / 2.0;
        double dy = top + (contentH - spanY * scale) / 2.0;

        // Build path
        path.reset();
        boolean first = true;
        for (PointF p : projected) {
            double x = (p.x - minX) * scale + dx;
            // Screen Y grows downward while projected y grows northward, so maxY maps to the top
            // edge.
            double y = (maxY - p.y) * scale + dy; // flip Y
            if (first) {
                path.moveTo((float) x, (float) y);
                first = false;
            } else {
                path.lineTo((float) x, (float) y);
            }
        }
        // The same Path object is reused on every draw, which is why it is reset before being
        // rebuilt.
        canvas.drawPath(path, paint);
    }
}
