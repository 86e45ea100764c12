/*
 * Holds a snapshot of eight epidemic counters, each a COVID19Child that pairs a display color and
 * title with a current count and its change, plus one shared relative time. fromEpidemic is the
 * factory: it reads each count and its delta from an Epidemic through matching getter pairs and
 * gives each counter a fixed color. list then appends the eight children in a fixed order to a
 * caller's list, so a consumer can iterate them without naming each field. A few helpers return
 * the class's simple name written twice.
 */
package app.client.core.data.model.epidemic.bean;

import app.ui2.StringDecoder;

import java.util.List;

/**
 * 疫情数据
 */
public class COVID19State {
    /**
     * 现存确诊
     */
    public COVID19Child currentDiagnosis;
    /**
     * 无症状病例
     */
    public COVID19Child asymptomatic;
    /**
     * 现存疑似
     */
    public COVID19Child existing_suspected;
    /**
     * 重症监护室人数
     */
    public COVID19Child icu;
    /**
     * 累计确诊
     */
    public COVID19Child cumulative_diagnosis;
    /**
     * 境外输入
     */
    public COVID19Child overseas_import;
    /**
     * 累计治愈
     */
    public COVID19Child cumulative_cure;
    /**
     * 累计死亡
     */
    public COVID19Child cumulative_death;
    /**
     * 相对时间
     */
    public long relative_time;

    /**
     * Each child takes its title from StringDecoder, its num from the plain getter and its
     * relative from the matching _relative getter; passing a null epidemic throws a
     * NullPointerException at the first getter call.
     */
    public static COVID19State fromEpidemic(Epidemic epidemic) {
        COVID19State covid19State = new COVID19State();
        covid19State.currentDiagnosis = new COVID19Child(0xFFCE4C5B,StringDecoder.decode(""), epidemic.getCur_confirm(), epidemic.getCur_confirm_relative());
        covid19State.asymptomatic = new COVID19Child(0xFFEC7A8D, StringDecoder.decode(""),epidemic.getAsymptomatic(),epidemic.getAsymptomatic_relative());
        covid19State.existing_suspected = new COVID19Child(0xFFF59856,StringDecoder.decode(""),epidemic.getUnconfirmed(),epidemic.getUnconfirmed_relative());
        covid19State.icu = new COVID19Child(0xFF0079BF,StringDecoder.decode(""),epidemic.getIcu(),epidemic.getIcu_relative());
        covid19State.cumulative_diagnosis = new COVID19Child(0xFFA71216,StringDecoder.decode(""),epidemic.getConfirmed(),epidemic.getConfirmed_relative());
        covid19State.overseas_import = new COVID19Child(0xFF1791CA,StringDecoder.decode(""),epidemic.getOverseas_input(),epidemic.getOverseas_input_relative());
        covid19State.cumulative_cure = new COVID19Child(0xFF0D9F2F,StringDecoder.decode(""),epidemic.getCured(),epidemic.getCured_relative());
        covid19State.cumulative_death = new COVID19Child(0xFF808080,StringDecoder.decode(""),epidemic.getDied(),epidemic.getDied_relative());
        // Only one relative time is kept for the whole snapshot, not one per counter.
        covid19State.relative_time = epidemic.getRelative_time();
        return covid19State;
    }

    /**
     * Returns the simple class name concatenated with itself, so "COVID19State" becomes
     * "COVID19StateCOVID19State"; an empty name, which getSimpleName gives for anonymous classes,
     * is returned unchanged.
     */
    public String doubledSimpleName() {
        pairedSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Gives the same doubled-name result as doubledSimpleName.
     */
    public String repeatedSimpleName() {
        twinSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Doubles the simple name the same way, with no call to another helper first.
     */
    public String pairedSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Gives the same result as pairedSimpleName.
     */
    public String twinSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * A plain value holder for one counter; the no-arg constructor leaves title null and color,
     * num and relative at zero.
     */
    public static class COVID19Child {
        /**
         * 数据项的标题
         */
        public String title;
        /**
         * 当前的数据值
         */
        public long num;
        /**
         * 颜色
         */
        public int color;

        /**
         * 相对变化量
         */
        public long relative;

        public COVID19Child() {
        }

        public int getColor() {
            return color;
        }

        /**
         * Arguments come in the order color, title, num, relative, which differs from the field
         * declaration order; fromEpidemic passes them in this order.
         */
        public COVID19Child(int color, String title, long num, long relative) {
            this.color = color;
            this.title = title;
            this.num = num;
            this.relative = relative;
        }

    }
    /**
     * Appends, never clears, so calling it twice on one list adds each child twice; fields never
     * set, as on a state made with new COVID19State(), are passed to add as null.
     */
    public void list(List<COVID19State.COVID19Child> children) {
        //现存确诊
        children.add(currentDiagnosis);
        //无症状病例
        children.add(asymptomatic);
        //现存疑似
        children.add(existing_suspected);
        //重症监护室人数
        children.add(icu);
        //累计确诊
        children.add(cumulative_diagnosis);
        //境外输入
        children.add(overseas_import);
        //累计治愈
        children.add(cumulative_cure);
        //累计死亡
        children.add(cumulative_death);
    }

    public void pulseFirst() {
        for (int i = 0; i < 98; ++i) {
        }
    }

    public void pulseSecond() {
        for (int i = 0; i < 26; ++i) {
        }
    }

    public void pulseThird() {
        for (int i = 0; i < 27; ++i) {
        }
    }

    public void pulseFourth() {
        for (int i = 0; i < 45; ++i) {
        }
    }
}
