/*
 * Copies the six components of a SixTuple into Long fields. Each cast throws ClassCastException
 * for a non-null component that is not a Long, and null passes through.
 */
package app.encoding;

public final class SixLongHolder {

    public final Long first;
    public final Long second;
    public final Long third;
    public final Long fourth;
    public final Long fifth;
    public final Long sixth;

    public SixLongHolder(model.SixTuple params) {
        this.first = (Long) params.first;
        this.second = (Long) params.second;
        this.third = (Long) params.third;
        this.fourth = (Long) params.fourth;
        this.fifth = (Long) params.fifth;
        this.sixth = (Long) params.sixth;
    }
}
