/*
 * Integer constants whose names carry their decimal values. Most are single powers of two, fit for
 * use as bit flags. The values 0x03, 0x06, 0x0d, 0x0f and 0x18 are unions of smaller flags here.
 */
package app.ui2;

public interface FlagConstants {

    final int FLAG_VALUE_8 = 0x8;

    final int FLAG_VALUE_0 = 0x0;

    final int FLAG_VALUE_2 = 0x02;

    final int FLAG_VALUE_1 = 0x01;

    final int FLAG_VALUE_4 = 0x4;

    final int FLAG_VALUE_3 = 0x03;

    final int FLAG_VALUE_16 = 0x10;

    final int FLAG_VALUE_6 = 0x06;

    final int FLAG_VALUE_64 = 0x40;

    final int FLAG_VALUE_256 = 0x100;

    final int FLAG_VALUE_128 = 0x80;

    final int FLAG_VALUE_512 = 0x200;

    final int FLAG_VALUE_1024 = 0x400;

    final int FLAG_VALUE_13 = 0x0d;

    final int FLAG_VALUE_2048 = 0x800;

    final int FLAG_VALUE_8192 = 0x2000;

    final int FLAG_VALUE_262144 = 0x40000;

    final int FLAG_VALUE_32768 = 0x8000;

    final int FLAG_VALUE_15 = 0x0f;

    final int FLAG_VALUE_65536 = 0x10000;

    final int FLAG_VALUE_131072 = 0x20000;

    final int FLAG_VALUE_24 = 0x18;

    final int FLAG_VALUE_524288 = 0x80000;

    final int FLAG_VALUE_67108864 = 0x4000000;

    /**
     * Unlike its neighbours, this value sets several bits at once rather than one flag.
     */
    final int FLAG_VALUE_458845 = 0x7005d;

    final int FLAG_VALUE_134217728 = 0x8000000;

}
