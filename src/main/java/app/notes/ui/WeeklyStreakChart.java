/*
 * Draws a line chart into a DrawScope, with one point per label spaced evenly across the width and
 * raised by its value relative to maxValue. invoke first computes every point position, then draws
 * a baseline, a filled area under the points and the line through them. Last it draws, for each
 * point, a marker, an optional value text and its label. The selected point gets larger markers
 * and its label its own Paint.
 */
package app.notes.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.datastore.preferences.protobuf.q1_2;

import i1.d0_2;
import i1.l0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class WeeklyStreakChart implements Function1 {
    public final List labels;
    public final long gridColor;
    public final long fillColor;
    public final long lineColor;
    public final Paint valuePaint;
    public final Paint labelPaint;
    public final Paint selectedLabelPaint;
    public final List values;
    public final int maxValue;
    public final int selectedIndex;
    public final long pointColor;

    public WeeklyStreakChart(List list, long j, long j2, long j3, Paint paint, Paint paint2, Paint paint3, List list2, int i, int i2, long j4) {
        this.labels = list;
        this.gridColor = j;
        this.fillColor = j2;
        this.lineColor = j3;
        this.valuePaint = paint;
        this.labelPaint = paint2;
        this.selectedLabelPaint = paint3;
        this.values = list2;
        this.maxValue = i;
        this.selectedIndex = i2;
        this.pointColor = j4;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        // width is the h1.f_2.d result less a 16 margin on each side; height drops 28 at the top
        // and 34 at the bottom, where the labels go.
        float width = h1.f_2.d(k1.d_2.e(drawScope)) - (2 * 16.0f);
        float height = h1.f_2.b(k1.d_2.e(drawScope)) - 28.0f - 34.0f;
        List list = labels;
        int size = list.size();
        // With 7 labels and width 320 the step is 320 / 6 ≈ 53.3; a single label gives step 0, so
        // its point sits at the left margin.
        float f = size > 1 ? width / (size - 1) : 0.0f;
        List valueList = values;
        ArrayList arrayList = new ArrayList(size);
        // For value 3, maxValue 6 and height 200, index 3 with step 53.3 lands at x 176, y 128.
        // Indices past the end of values count as 0 and land on the baseline. Values above
        // maxValue rise past the top margin, and a maxValue of 0 gives infinite or NaN heights.
        for (int i2 = 0; i2 < size; i2++) {
            // Points are spaced evenly; the value sets the height relative to the maximum.
            long pack = q1_2.a((i2 * f) + 16.0f, ((1.0f - ((float) ((i2 >= 0 && i2 < valueList.size()) ? ((Number) valueList.get(i2)).intValue() : 0)) / maxValue) * height) + 28.0f);
            arrayList.add(new h1.c_2(pack));
        }
        long copyWithAlpha = i1.u_2.b(gridColor, 0.25f);
        float f3 = 28.0f + height;
        k1.d_2.Z(drawScope, copyWithAlpha, q1_2.a(16.0f, f3), q1_2.a(width + 16.0f, f3), 2.0f, 0, 496);
        androidx.compose.ui.graphics.Path createPath = l0_2.h();
        // The fill outline starts on the baseline under the first point, follows every point,
        // drops to the baseline under the last and closes. first and last throw
        // NoSuchElementException when there are no labels.
        createPath.moveTo(h1.c_2.d(((h1.c_2) CollectionsKt.first(arrayList)).a), f3);
        for (Object point : arrayList) {
            long packedValue2 = ((h1.c_2) point).a;
            createPath.lineTo(h1.c_2.d(packedValue2), h1.c_2.e(packedValue2));
        }
        createPath.lineTo(h1.c_2.d(((h1.c_2) CollectionsKt.last(arrayList)).a), f3);
        createPath.close();
        List listOf = CollectionsKt.listOf(new i1.u_2[]{new i1.u_2(fillColor), new i1.u_2(i1.u_2.h)});
        long pack2 = q1_2.a(0.0f, 0.0f);
        long pack3 = q1_2.a(0.0f, Float.POSITIVE_INFINITY);
        k1.d_2.n0(drawScope, createPath, new d0_2(listOf, pack2, pack3), 0.0f, null, 60);
        androidx.compose.ui.graphics.Path createPath2 = l0_2.h();
        createPath2.moveTo(h1.c_2.d(((h1.c_2) CollectionsKt.first(arrayList)).a), h1.c_2.e(((h1.c_2) CollectionsKt.first(arrayList)).a));
        // drop(1) skips the point already used by moveTo; the path stays open so only the line
        // itself is stroked.
        for (h1.c_2 point : (List<h1.c_2>) CollectionsKt.drop(arrayList, 1)) {
            long packedValue3 = point.a;
            createPath2.lineTo(h1.c_2.d(packedValue3), h1.c_2.e(packedValue3));
        }
        k1.h_2 stroke = new k1.h_2(4.0f, 0.0f, 1, 1, 18);
        k1.d_2.q0(drawScope, createPath2, this.lineColor, stroke, 52);
        // These sizes are written into the caller's Paint objects on every draw and stay set on
        // them afterwards.
        valuePaint.setTextSize(28.0f);
        labelPaint.setTextSize(28.0f);
        selectedLabelPaint.setTextSize(30.0f);
        int i4 = 0;
        for (Object next : arrayList) {
            int i5 = i4 + 1;
            if (i4 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long packedValue4 = ((h1.c_2) next).a;
            int intValue = (i4 >= 0 && i4 < valueList.size()) ? ((Number) valueList.get(i4)).intValue() : 0;
            // A selectedIndex outside 0 to size - 1 leaves every point unselected.
            if (i4 == selectedIndex) {
                z = true;
            } else {
                z = false;
            }
            long j = pointColor;
            if (z) {
                k1.d_2.L(drawScope, i1.u_2.b(j, 0.25f), 11.0f, packedValue4, 0, 120);
                k1.d_2.L(drawScope, j, 6.0f, packedValue4, 0, 120);
                k1.d_2.L(drawScope, i1.u_2.e, 2.5f, packedValue4, 0, 120);
            } else {
                k1.d_2.L(drawScope, j, 5.0f, packedValue4, 0, 120);
            }
            // Zero and negative values get no number text, only their marker and label.
            if (intValue > 0) {
                Canvas asAndroidCanvas = i1.e_2.a(drawScope.getDrawContext().getCanvas());
                String valueOf = String.valueOf(intValue);
                float x = h1.c_2.d(packedValue4);
                float y = h1.c_2.e(packedValue4) - 14.0f;
                // Text sits 14 above the point but no higher than y 22, so a point at y 30 gives
                // 16, which is moved down to 22.
                if (y < 22.0f) {
                    y = 22.0f;
                }
                asAndroidCanvas.drawText(valueOf, x, y, valuePaint);
            }
            // Labels are drawn 26 below the baseline; indices line up because the point list was
            // sized from labels.
            i1.e_2.a(drawScope.getDrawContext().getCanvas()).drawText((String) list.get(i4), h1.c_2.d(packedValue4), 26.0f + f3, z ? selectedLabelPaint : labelPaint);
            i4 = i5;
        }
        return Unit.INSTANCE;
    }
}
