// Stand-in for MPAndroidChart's BarData: the series of a bar chart, their bar width and grouping.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(listOf(dataSets));
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * Puts the i-th bars of all series side by side as group i, from fromX on: each bar takes the
     * bar width plus barSpace, and groupSpace separates the groups.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float bar = barWidth + barSpace;
        float groupWidth = dataSets.size() * bar + groupSpace;
        int groups = 0;
        for (BarDataSet set : dataSets) {
            groups = Math.max(groups, set.entries.size());
        }
        for (int group = 0; group < groups; group++) {
            float x = fromX + group * groupWidth + groupSpace / 2;
            for (BarDataSet set : dataSets) {
                if (group < set.entries.size()) {
                    set.entries.get(group).x = x + bar / 2;
                }
                x += bar;
            }
        }
    }
}
