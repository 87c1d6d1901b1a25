/*
 * Holds untyped fields whose meaning depends on the constructor, and each method casts them, so it
 * needs the matching constructor. The MapTransform form maps values to pixels in three steps: the
 * value matrix in database, then the transform's own matrix, then the offset in moodDao.
 * updateScale and updateTranslation set the first and last steps, and invertPoints undoes all
 * three. The AppDatabase_Impl form keeps TableInsertAdapters that InsertTask picks by opType, and
 * runs queryNoteDetails.
 */
package app.db.query;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase_Impl;

import app.geometry.MapTransform;
import app.geometry.MutablePoint;
import com.google.android.gms.signin.SignInOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DaoHolder {
    public Object database;
    public Object moodDao;
    public Object scratchPoint;
    public Object matrixTemp;
    public Object noteDao;
    public Object tempMatrix;
    public Object matrixMapper;

    /**
     * database keeps an unmodifiable view that still follows later changes to the caller's set,
     * while moodDao keeps an unmodifiable copy taken now.
     */
    public DaoHolder(String first, String second, Set set) {
        SignInOptions options = SignInOptions.zaa;
        Set values;
        if (set == null) {
            values = Collections.EMPTY_SET;
        } else {
            values = Collections.unmodifiableSet(set);
        }
        this.database = values;
        Map map = Collections.EMPTY_MAP;
        this.matrixMapper = map;
        this.scratchPoint = first;
        this.matrixTemp = second;
        this.noteDao = options;
        HashSet copy = new HashSet(values);
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        this.moodDao = Collections.unmodifiableSet(copy);
    }

    /**
     * matrixTemp is scratch space for inverting, and noteDao is a two-float buffer that mapPoint
     * reuses on every call.
     */
    public DaoHolder(MapTransform transform) {
        this.database = new Matrix();
        this.moodDao = new Matrix();
        this.scratchPoint = new float[1];
        this.matrixTemp = new Matrix();
        this.noteDao = new float[2];
        this.tempMatrix = new Matrix();
        new Matrix();
        this.matrixMapper = transform;
    }

    public DaoHolder(AppDatabase_Impl db) {
        this.database = db;
        this.moodDao = new TableInsertAdapter(3);
        this.matrixMapper = new TableInsertAdapter(4);
        this.scratchPoint = new TableInsertAdapter(5);
        this.matrixTemp = new TableInsertAdapter(6);
        this.noteDao = new TableInsertAdapter(7);
        this.tempMatrix = new TableInsertAdapter(8);
    }

    public DaoHolder() {
    }

    public List queryNoteDetails(ArrayList petIds, long start, long end) {
        StringBuilder query = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT * FROM NoteDetail WHERE petId IN(");
        // A null list still gets one placeholder. With three ids the SQL reads petId IN(?,?,?) AND
        // date >= ? AND date < ? ORDER BY memoId ASC, so start is included and end excluded.
        int count = petIds == null ? 1 : petIds.size();
        StringUtil.appendPlaceholders(query, count);
        query.append(") AND date >= ");
        query.append("?");
        query.append(" AND date < ");
        String sql = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(query, "?", " ORDER BY memoId ASC");
        DetailQuery detailQuery = new DetailQuery(sql, petIds, count, start, end, 1);
        // Blocks the calling thread until the rows are read.
        return (List)DBUtil.performBlocking((AppDatabase_Impl)this.database, true, false, detailQuery);
    }

    public void mapPoint(float x, float y, MutablePoint point) {
        float[] pts = (float[])this.noteDao;
        pts[0] = x;
        pts[1] = y;
        // Converts a pixel position back to value space, writing the result into point.
        this.invertPoints(pts);
        point.x = pts[0];
        point.y = pts[1];
    }

    public void transformPath(Path path) {
        path.transform((Matrix)this.database);
        path.transform(((MapTransform)this.matrixMapper).matrix);
        path.transform((Matrix)this.moodDao);
    }

    public void invertPoints(float[] pts) {
        Matrix inverse = (Matrix)this.matrixTemp;
        // The inverses run in the reverse order of mapPoints2. The reset before each invert
        // matters: when a matrix can't be inverted, invert leaves the target untouched, so that
        // step maps through the identity instead of the previous inverse. This happens, for
        // example, after updateScale sets a scale of 0.
        inverse.reset();
        ((Matrix)this.moodDao).invert(inverse);
        inverse.mapPoints(pts);
        inverse.reset();
        ((MapTransform)this.matrixMapper).matrix.invert(inverse);
        inverse.mapPoints(pts);
        inverse.reset();
        ((Matrix)this.database).invert(inverse);
        inverse.mapPoints(pts);
    }

    public void mapPoints2(float[] pts) {
        ((Matrix)this.database).mapPoints(pts);
        ((MapTransform)this.matrixMapper).matrix.mapPoints(pts);
        ((Matrix)this.moodDao).mapPoints(pts);
    }

    public void updateTranslation() {
        Matrix offset = (Matrix)this.moodDao;
        offset.reset();
        MapTransform transform = (MapTransform)this.matrixMapper;
        RectF bounds = transform.bounds;
        float left = bounds.left;
        float height = transform.height;
        // This equals bounds.bottom. With height 500 and bottom 400, top is 400, so the offset
        // shifts points by (left, 400).
        float top = height - (height - bounds.bottom);
        offset.postTranslate(left, top);
    }

    public void updateScale(float minX, float rangeX, float rangeY, float minY) {
        Matrix valueMatrix = (Matrix)this.database;
        MapTransform transform = (MapTransform)this.matrixMapper;
        float scaleX = transform.bounds.width() / rangeX;
        float scaleY = transform.bounds.height() / rangeY;
        // A zero range with nonzero bounds gives infinity; 0 is used instead, which collapses that
        // axis onto 0.
        if (Float.isInfinite(scaleX)) scaleX = 0.0F;
        if (Float.isInfinite(scaleY)) scaleY = 0.0F;
        valueMatrix.reset();
        valueMatrix.postTranslate(-minX, -minY);
        // Y is negated so larger values move up. Example: bounds 200 by 100, minX 0, rangeX 50,
        // minY 0 and rangeY 10 give scales 4 and 10, so value (10, 5) maps to (40, -50) before the
        // later steps.
        valueMatrix.postScale(scaleX, -scaleY);
    }
}
