package cn.zalsazo;

/**
 * Pairs a MainActivity with a mutable index and an arbitrary payload.
 */
final class ActivityHolder {
    final MainActivity activity;
    
    ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
    
    public int index;
    
    public Object payload;
}
