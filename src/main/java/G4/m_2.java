package G4;

public interface m_2<R extends l_2> {


    /**
     * Called with the result once it is delivered; R is bounded by l_2.
     */
    public void a(R result);
}
