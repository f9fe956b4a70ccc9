package uaid;

/** The remote "uaid" section: the switch and the three carriers' configs. */
public final class UaidConfig {
    public volatile boolean enabled;
    public final Object mobile = new CarrierConfig(3300000L);
    public final Object telecom = new CarrierConfig(3300000L);
    public final Object unicom = new CarrierConfig(40000L);
}
