/*
 * Holds eight counts, each paired with a field of the same name plus "_relative", and one
 * relative_time that has no pair. The class has no setters and no constructor with arguments, so
 * every field stays 0 until something writes the private fields directly. The getters only read,
 * and their names keep the field names' underscores.
 */
package app.client.core.data.model.epidemic.bean;

/**
 * The epidemic figures as the server sends them: each count with its change since the last report.
 */
public class Epidemic {
    private long cur_confirm;
    private long cur_confirm_relative;
    private long asymptomatic;
    private long asymptomatic_relative;
    private long unconfirmed;
    private long unconfirmed_relative;
    private long icu;
    private long icu_relative;
    private long confirmed;
    private long confirmed_relative;
    private long overseas_input;
    private long overseas_input_relative;
    private long cured;
    private long cured_relative;
    private long died;
    private long died_relative;
    /**
     * This is the one field outside the eight pairs; the class stores it as a long like the rest
     * and gives it no unit.
     */
    private long relative_time;

    public long getCur_confirm() {
        return cur_confirm;
    }

    public long getCur_confirm_relative() {
        return cur_confirm_relative;
    }

    public long getAsymptomatic() {
        return asymptomatic;
    }

    public long getAsymptomatic_relative() {
        return asymptomatic_relative;
    }

    public long getUnconfirmed() {
        return unconfirmed;
    }

    public long getUnconfirmed_relative() {
        return unconfirmed_relative;
    }

    public long getIcu() {
        return icu;
    }

    public long getIcu_relative() {
        return icu_relative;
    }

    public long getConfirmed() {
        return confirmed;
    }

    public long getConfirmed_relative() {
        return confirmed_relative;
    }

    public long getOverseas_input() {
        return overseas_input;
    }

    public long getOverseas_input_relative() {
        return overseas_input_relative;
    }

    public long getCured() {
        return cured;
    }

    public long getCured_relative() {
        return cured_relative;
    }

    public long getDied() {
        return died;
    }

    public long getDied_relative() {
        return died_relative;
    }

    public long getRelative_time() {
        return relative_time;
    }
}
