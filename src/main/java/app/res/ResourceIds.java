/*
 * Declares fixed tables and nothing else: int constants that act as positions, and int arrays
 * whose entries those positions select. There are no methods and no state that changes after class
 * initialization. Reading an entry means pairing one array with one constant, as array[index], but
 * nothing here records which constant goes with which array. An index therefore only means
 * something for the array it is paired with, and it must stay below that array's length. The int
 * constants are compile-time constants that javac copies into the classes that read them. The
 * arrays, by contrast, are created once when the class initializes, and the same instances are
 * seen by every reader.
 */
package app.res;

/*  Styleable attribute arrays and the indexes into them. */
public final class ResourceIds {
    /**
     * Constants are listed in name order, not by value or by array, so neighbours can differ
     * widely: ID_A5 is 6 while the next line, ID_A6, is 60. Because they are static final ints set
     * from literals, javac inlines each value into every class that reads it. A changed value
     * reaches those classes only after they are recompiled as well.
     */
    public static final int ID_A0 = 23;
    public static final int ID_A1 = 5;
    /**
     * Equal to ID_A4 two lines down, and to ID_x and ID_h1 further on. Values repeat freely
     * because nothing in the class ties a constant to one array, so two equal constants need not
     * concern the same array or the same entry.
     */
    public static final int ID_A2 = 2;
    /**
     * A value of 0 selects an array's first entry and is valid for any non-empty array. IDS_d has
     * length 0, so even index 0 throws ArrayIndexOutOfBoundsException there.
     */
    public static final int ID_A3 = 0;
    public static final int ID_A4 = 2;
    public static final int ID_A5 = 6;
    /**
     * An index of 60 addresses the 61st entry, so it can only be read from an array with at least
     * 61 entries. Of the arrays below, only IDS_C (127), IDS_m1 (124), IDS_p1 (122), IDS_n1 (115),
     * IDS_o2 (76) and IDS_t5 (65) are that long. Reading it from any other array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ID_A6 = 60;
    public static final int ID_B0 = 24;
    public static final int ID_B2 = 3;
    public static final int ID_B3 = 1;
    public static final int ID_B4 = 3;
    public static final int ID_B5 = 7;
    public static final int ID_B6 = 61;
    public static final int ID_C0 = 25;
    public static final int ID_C1 = 0;
    public static final int ID_C2 = 4;
    public static final int ID_C4 = 4;
    public static final int ID_C5 = 8;
    public static final int ID_C6 = 62;
    public static final int ID_D0 = 26;
    public static final int ID_D1 = 1;
    public static final int ID_D2 = 5;
    public static final int ID_D4 = 5;
    public static final int ID_D5 = 9;
    public static final int ID_D6 = 63;
    public static final int ID_E0 = 27;
    public static final int ID_E2 = 6;
    public static final int ID_E3 = 0;
    public static final int ID_E4 = 6;
    public static final int ID_E5 = 10;
    /**
     * 64 is the largest value held by any constant in the class, so no index here needs more than
     * 65 entries. IDS_t5 has exactly 65, which makes 64 its last valid position, holding
     * 2130969746.
     */
    public static final int ID_E6 = 64;
    public static final int ID_F0 = 28;
    public static final int ID_F1 = 0;
    public static final int ID_F2 = 7;
    public static final int ID_F3 = 1;
    public static final int ID_F4 = 7;
    public static final int ID_F5 = 11;
    public static final int ID_G0 = 29;
    public static final int ID_G1 = 1;
    public static final int ID_G2 = 8;
    public static final int ID_G4 = 8;
    public static final int ID_G5 = 12;
    /**
     * The 6-suffixed values wrap here: ID_A6 to ID_E6 hold 60 to 64, then ID_G6 starts over at 0,
     * and later names climb back up to ID_z6 at 59. Sorting these names alphabetically therefore
     * does not sort them by value.
     */
    public static final int ID_G6 = 0;
    public static final int ID_H0 = 30;
    public static final int ID_H1 = 2;
    public static final int ID_H2 = 9;
    public static final int ID_H3 = 0;
    public static final int ID_H4 = 9;
    public static final int ID_H5 = 13;
    public static final int ID_H6 = 1;
    /**
     * Names without a digit form their own runs of consecutive values. ID_I to ID_Z climb from 0
     * to 17, ID_l to ID_s from 0 to 7, and ID_v to ID_x from 0 to 2. In each run, the letter's
     * place in the run equals the value, for example ID_M is 4.
     */
    public static final int ID_I = 0;
    public static final int ID_I0 = 31;
    public static final int ID_I1 = 3;
    public static final int ID_I2 = 10;
    public static final int ID_I3 = 1;
    /**
     * The upper-case 5-suffixed names climb without a break, from ID_A5 at 6 up to ID_Z5 at 31.
     * Each one is therefore the previous value plus one, as with ID_H5 at 13 followed by ID_I5 at
     * 14.
     */
    public static final int ID_I5 = 14;
    public static final int ID_I6 = 2;
    public static final int ID_J = 1;
    public static final int ID_J0 = 32;
    public static final int ID_J1 = 4;
    public static final int ID_J2 = 11;
    public static final int ID_J5 = 15;
    public static final int ID_K = 2;
    public static final int ID_K0 = 33;
    public static final int ID_K1 = 5;
    public static final int ID_K2 = 12;
    public static final int ID_K3 = 0;
    public static final int ID_K5 = 16;
    public static final int ID_L = 3;
    public static final int ID_L0 = 34;
    public static final int ID_L1 = 6;
    public static final int ID_L2 = 13;
    public static final int ID_L3 = 1;
    public static final int ID_L5 = 17;
    public static final int ID_M = 4;
    public static final int ID_M0 = 35;
    public static final int ID_M1 = 7;
    public static final int ID_M2 = 14;
    public static final int ID_M3 = 2;
    public static final int ID_M4 = 0;
    public static final int ID_M5 = 18;
    public static final int ID_N = 5;
    public static final int ID_N0 = 36;
    public static final int ID_N1 = 8;
    public static final int ID_N2 = 15;
    public static final int ID_N4 = 1;
    public static final int ID_N5 = 19;
    public static final int ID_O = 6;
    public static final int ID_O0 = 37;
    public static final int ID_O1 = 9;
    public static final int ID_O2 = 16;
    public static final int ID_O3 = 0;
    public static final int ID_O4 = 2;
    public static final int ID_O5 = 20;
    public static final int ID_P = 7;
    /**
     * Between ID_O0 at 37 and this constant at 39, no 0-suffixed name holds 38. A constant's value
     * cannot be worked out by counting names alphabetically, so read the literal itself.
     */
    public static final int ID_P0 = 39;
    public static final int ID_P1 = 10;
    public static final int ID_P2 = 19;
    public static final int ID_P3 = 1;
    public static final int ID_P4 = 3;
    public static final int ID_P5 = 21;
    public static final int ID_Q = 8;
    public static final int ID_Q0 = 40;
    public static final int ID_Q1 = 11;
    public static final int ID_Q2 = 20;
    public static final int ID_Q3 = 2;
    public static final int ID_Q4 = 4;
    public static final int ID_Q5 = 22;
    public static final int ID_R = 9;
    public static final int ID_R0 = 41;
    public static final int ID_R1 = 12;
    public static final int ID_R4 = 5;
    public static final int ID_R5 = 23;
    public static final int ID_S = 10;
    public static final int ID_S1 = 15;
    public static final int ID_S2 = 0;
    public static final int ID_S4 = 6;
    public static final int ID_S5 = 24;
    public static final int ID_T = 11;
    /**
     * The 0-suffixed values restart at 0 here after reaching 41 at ID_R0. The lower-case ones
     * restart again at ID_e0. A suffix alone therefore marks neither one array nor one counting
     * sequence.
     */
    public static final int ID_T0 = 0;
    public static final int ID_T1 = 16;
    public static final int ID_T2 = 1;
    public static final int ID_T3 = 0;
    public static final int ID_T4 = 7;
    public static final int ID_T5 = 25;
    public static final int ID_U = 12;
    public static final int ID_U0 = 1;
    public static final int ID_U2 = 2;
    public static final int ID_U3 = 1;
    public static final int ID_U5 = 26;
    public static final int ID_V = 13;
    public static final int ID_V0 = 2;
    public static final int ID_V1 = 0;
    public static final int ID_V3 = 2;
    public static final int ID_V5 = 27;
    public static final int ID_W = 14;
    public static final int ID_W0 = 3;
    public static final int ID_W2 = 1;
    public static final int ID_W5 = 28;
    public static final int ID_X = 15;
    public static final int ID_X0 = 4;
    public static final int ID_X1 = 0;
    public static final int ID_X2 = 2;
    public static final int ID_X5 = 29;
    public static final int ID_Y = 16;
    public static final int ID_Y0 = 5;
    public static final int ID_Y1 = 1;
    public static final int ID_Y2 = 3;
    public static final int ID_Y5 = 30;
    public static final int ID_Z = 17;
    public static final int ID_Z0 = 6;
    public static final int ID_Z2 = 4;
    public static final int ID_Z5 = 31;
    public static final int ID_a3 = 6;
    public static final int ID_a6 = 32;
    public static final int ID_b3 = 7;
    public static final int ID_b6 = 33;
    /**
     * Holds 3, the same as ID_W0 above and ID_g0 below. Its lower-case run goes e0 = 0, f0 = 1, g0
     * = 3, so the value 2 is skipped there.
     */
    public static final int ID_c0 = 3;
    public static final int ID_c1 = 0;
    public static final int ID_c2 = 0;
    public static final int ID_c3 = 8;
    public static final int ID_c6 = 34;
    public static final int ID_d1 = 1;
    public static final int ID_d2 = 1;
    public static final int ID_d3 = 9;
    public static final int ID_d6 = 35;
    public static final int ID_e0 = 0;
    public static final int ID_e2 = 2;
    public static final int ID_e5 = 0;
    public static final int ID_e6 = 36;
    public static final int ID_f0 = 1;
    public static final int ID_f1 = 0;
    public static final int ID_f3 = 0;
    public static final int ID_f5 = 1;
    public static final int ID_f6 = 37;
    public static final int ID_g0 = 3;
    public static final int ID_g1 = 1;
    public static final int ID_g3 = 1;
    public static final int ID_g5 = 2;
    public static final int ID_g6 = 38;
    public static final int ID_h0 = 4;
    public static final int ID_h1 = 2;
    public static final int ID_h3 = 2;
    public static final int ID_h5 = 3;
    public static final int ID_h6 = 39;
    public static final int ID_i0 = 5;
    public static final int ID_i3 = 3;
    public static final int ID_i5 = 4;
    public static final int ID_i6 = 40;
    public static final int ID_j0 = 6;
    public static final int ID_j3 = 4;
    public static final int ID_j5 = 5;
    public static final int ID_j6 = 41;
    public static final int ID_k0 = 7;
    public static final int ID_k3 = 5;
    public static final int ID_k5 = 6;
    public static final int ID_k6 = 42;
    public static final int ID_l = 0;
    public static final int ID_l0 = 8;
    public static final int ID_l3 = 6;
    public static final int ID_l5 = 7;
    public static final int ID_l6 = 43;
    public static final int ID_m = 1;
    public static final int ID_m0 = 9;
    public static final int ID_m3 = 7;
    public static final int ID_m5 = 8;
    public static final int ID_m6 = 44;
    public static final int ID_n = 2;
    public static final int ID_n0 = 10;
    public static final int ID_n3 = 8;
    public static final int ID_n5 = 9;
    public static final int ID_n6 = 45;
    public static final int ID_o = 3;
    public static final int ID_o0 = 11;
    public static final int ID_o3 = 9;
    public static final int ID_o5 = 10;
    public static final int ID_o6 = 46;
    public static final int ID_p = 4;
    public static final int ID_p0 = 12;
    public static final int ID_p4 = 0;
    public static final int ID_p5 = 12;
    public static final int ID_p6 = 47;
    public static final int ID_q = 5;
    public static final int ID_q0 = 13;
    public static final int ID_q3 = 0;
    public static final int ID_q5 = 14;
    public static final int ID_q6 = 48;
    public static final int ID_r = 6;
    public static final int ID_r0 = 14;
    public static final int ID_r3 = 1;
    public static final int ID_r6 = 49;
    public static final int ID_s = 7;
    public static final int ID_s0 = 15;
    public static final int ID_s3 = 2;
    /**
     * Another restart. The lower-case 5-suffixed names rise from ID_e5 at 0 to ID_q5 at 14,
     * stepping by two after ID_o5 at 10. Then ID_s5 and ID_u5 both hold 0, and ID_v5 to ID_z5 rise
     * from 1 to 5.
     */
    public static final int ID_s5 = 0;
    public static final int ID_s6 = 50;
    public static final int ID_t0 = 16;
    public static final int ID_t3 = 3;
    public static final int ID_t6 = 51;
    public static final int ID_u0 = 17;
    public static final int ID_u3 = 4;
    public static final int ID_u5 = 0;
    public static final int ID_u6 = 52;
    public static final int ID_v = 0;
    public static final int ID_v0 = 18;
    public static final int ID_v3 = 5;
    public static final int ID_v4 = 0;
    public static final int ID_v5 = 1;
    public static final int ID_v6 = 53;
    public static final int ID_w = 1;
    public static final int ID_w0 = 19;
    public static final int ID_w1 = 0;
    public static final int ID_w2 = 0;
    public static final int ID_w3 = 6;
    public static final int ID_w5 = 2;
    public static final int ID_w6 = 54;
    public static final int ID_x = 2;
    public static final int ID_x0 = 20;
    public static final int ID_x1 = 2;
    public static final int ID_x3 = 10;
    public static final int ID_x5 = 3;
    public static final int ID_x6 = 57;
    public static final int ID_y0 = 21;
    public static final int ID_y1 = 3;
    public static final int ID_y2 = 0;
    public static final int ID_y3 = 11;
    public static final int ID_y4 = 0;
    public static final int ID_y5 = 4;
    public static final int ID_y6 = 58;
    public static final int ID_z0 = 22;
    public static final int ID_z1 = 4;
    public static final int ID_z2 = 1;
    public static final int ID_z4 = 1;
    public static final int ID_z5 = 5;
    /**
     * Last index constant. Its value 59 also needs an array of at least 60 entries, which limits
     * it to the same six long arrays listed at ID_A6.
     */
    public static final int ID_z6 = 59;

    /**
     * Holds 29 entries, so indexes 0 to 28 are valid and 29 or more throw. Index 12, for example,
     * yields 2130968976 and index 28 yields 2130969899. As with every array below, final fixes
     * only the reference: the elements belong to one writable instance, created at class
     * initialization and shared by all readers of the field.
     */
    public static final int[] IDS_a = new int[]{
            2130968651, 2130968658, 2130968659, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876,
            2130968877, 2130968916, 2130968942, 2130968943, 2130968976, 2130969091, 2130969098, 2130969106,
            2130969107, 2130969113, 2130969134, 2130969157, 2130969286, 2130969469, 2130969544, 2130969561,
            2130969562, 2130969739, 2130969743, 2130969885, 2130969899};
    /**
     * Single entry, so 0 is its only valid index. The same value opens IDS_r1, IDS_q2 and IDS_i4,
     * where it likewise sits at index 0.
     */
    public static final int[] IDS_b = new int[]{
            16842931};
    /**
     * Single entry. The same value is the first entry of IDS_b0, index 4 of IDS_K6, index 11 of
     * IDS_m1 and IDS_p1, and index 16 of IDS_n1. One value can sit at different positions in
     * different arrays.
     */
    public static final int[] IDS_c = new int[]{
            16843071};
    /**
     * Empty: its length is 0, so every index, including 0, throws ArrayIndexOutOfBoundsException,
     * and a loop over it runs zero times.
     */
    public static final int[] IDS_d = new int[]{};
    /**
     * Six entries. All but 2130968809 also appear in IDS_a, though at different positions from
     * index 2 on. Index 3 here yields 2130969091, which IDS_a holds at index 13, while IDS_a's own
     * index 3 is 2130968872.
     */
    public static final int[] IDS_e = new int[]{
            2130968651, 2130968658, 2130968809, 2130969091, 2130969743, 2130969899};
    public static final int[] IDS_f = new int[]{
            2130969002, 2130969140};
    public static final int[] IDS_g = new int[]{
            16842994, 2130968715, 2130968716, 2130969274, 2130969275, 2130969465, 2130969663, 2130969675};
    /**
     * Same six values in the same order as IDS_W4, yet a separate object. Arrays.equals reports
     * the two as equal while == does not, and writing into one leaves the other unchanged.
     */
    public static final int[] IDS_h = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Two entries. Its second value, 16843161, is also IDS_X4's only entry and IDS_j's first, so
     * it is reached with index 1 here but with index 0 in those two arrays.
     */
    public static final int[] IDS_i = new int[]{
            16842960, 16843161};
    public static final int[] IDS_j = new int[]{
            16843161, 16843849, 16843850, 16843851};
    /**
     * Eight entries, with the values below 17 million ahead of those above 2.13 billion.
     * 2130968976 sits at index 3 here, at index 12 in IDS_a and at index 0 in IDS_u1, and it
     * recurs in several arrays further down.
     */
    public static final int[] IDS_k = new int[]{
            16842964, 16843919, 16844096, 2130968976, 2130969003, 2130969263, 2130969264, 2130969729};
    public static final int[] IDS_t = new int[]{
            2130969723, 2130969724, 2130969726, 2130969727};
    /**
     * Three consecutive values, so index i yields 2130969259 + i. Index 2, for example, gives
     * 2130969261.
     */
    public static final int[] IDS_u = new int[]{
            2130969259, 2130969260, 2130969261};
    public static final int[] IDS_y = new int[]{
            16843033, 2130969714, 2130969883, 2130969884};
    public static final int[] IDS_z = new int[]{
            16843074, 2130969877, 2130969878, 2130969879};
    /**
     * Seven entries. Its first value, 16842804, also opens IDS_B, IDS_d0, IDS_N3, IDS_F6 and
     * IDS_K6, so index 0 yields the same value from all six of these arrays.
     */
    public static final int[] IDS_A = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 entries, indexes 0 to 21. 2130969064, 2130969073, 2130969795 and 2130969852 appear here
     * in that order, and they are also the last four entries of IDS_d5. Here, though, they do not
     * sit side by side.
     */
    public static final int[] IDS_B = new int[]{
            16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968955, 2130968956,
            2130968957, 2130968958, 2130968960, 2130968961, 2130968962, 2130968963, 2130968980, 2130969033,
            2130969064, 2130969073, 2130969185, 2130969266, 2130969795, 2130969852};
    /**
     * Longest array in the class, with 127 entries, so indexes 0 to 126 are valid. Its values
     * ascend from start to end, the two below 17 million first. Arrays.binarySearch, which
     * requires ascending input, therefore returns correct positions on it.
     */
    public static final int[] IDS_C = new int[]{
            16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968643,
            2130968689, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968718, 2130968719,
            2130968754, 2130968763, 2130968822, 2130968823, 2130968824, 2130968826, 2130968827, 2130968828,
            2130968829, 2130968846, 2130968848, 2130968859, 2130968887, 2130968933, 2130968938, 2130968939,
            2130968945, 2130968950, 2130968967, 2130968968, 2130968972, 2130968973, 2130968975, 2130969106,
            2130969128, 2130969269, 2130969270, 2130969271, 2130969272, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969498, 2130969499,
            2130969500, 2130969543, 2130969545, 2130969570, 2130969572, 2130969573, 2130969574, 2130969605,
            2130969608, 2130969610, 2130969611, 2130969705, 2130969706, 2130969759, 2130969818, 2130969820,
            2130969821, 2130969822, 2130969824, 2130969825, 2130969826, 2130969827, 2130969838, 2130969841,
            2130969902, 2130969903, 2130969906, 2130969907, 2130969954, 2130969969, 2130969970, 2130969971,
            2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978};
    public static final int[] IDS_D = new int[]{
            2130968652, 2130968662, 2130968663, 2130968665, 2130968666, 2130968667, 2130969108, 2130969109,
            2130969358, 2130969476, 2130969952, 2130969953};
    public static final int[] IDS_E = new int[]{
            16843065, 2130969096, 2130969135, 2130969413, 2130969655, 2130969657, 2130969916, 2130969919,
            2130969921};
    /**
     * 12 entries. Its last three values, 2130969490, 2130969492 and 2130969493, sit at indexes 9
     * to 11 here, at 13 to 15 in IDS_H, and at 0 to 2 in IDS_i2. The same trio needs a different
     * index in each array.
     */
    public static final int[] IDS_F = new int[]{
            2130968660, 2130968976, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969099,
            2130969468, 2130969490, 2130969492, 2130969493};
    public static final int[] IDS_G = new int[]{
            16843072, 2130969151};
    public static final int[] IDS_H = new int[]{
            16843039, 16843040, 16843840, 2130968660, 2130968676, 2130968677, 2130968678, 2130968679,
            2130968680, 2130968682, 2130968683, 2130968684, 2130969084, 2130969490, 2130969492, 2130969493,
            2130969496, 2130969615, 2130969618};
    public static final int[] IDS_a0 = new int[]{
            2130968625};
    public static final int[] IDS_b0 = new int[]{
            16843071, 16843072, 2130968729, 2130968731, 2130968732, 2130968735, 2130968736, 2130968737,
            2130968878, 2130968879, 2130968881, 2130968882, 2130968884};
    /**
     * 42 entries, so indexes 0 to 41 are valid. The values ascend throughout, with the seven
     * values below 17 million occupying indexes 0 to 6.
     */
    public static final int[] IDS_d0 = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968757, 2130968758,
            2130968761, 2130968762, 2130968764, 2130968765, 2130968766, 2130968768, 2130968769, 2130968770,
            2130968771, 2130968772, 2130968773, 2130968774, 2130968779, 2130968780, 2130968781, 2130968783,
            2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968992,
            2130969097, 2130969115, 2130969120, 2130969587, 2130969615, 2130969618, 2130969659, 2130969842,
            2130969857};
    /**
     * Seven entries. 2130969612 and 2130969678 also appear in IDS_R2, at indexes 4 and 6 here but
     * 1 and 2 there.
     */
    public static final int[] IDS_S0 = new int[]{
            2130968756, 2130968775, 2130968776, 2130968777, 2130969612, 2130969676, 2130969678};
    public static final int[] IDS_a1 = new int[]{
            2130969136, 2130969138, 2130969139};
    public static final int[] IDS_b1 = new int[]{
            2130968798, 2130968801};
    public static final int[] IDS_e1 = new int[]{
            2130968799, 2130969346, 2130969613};
    public static final int[] IDS_i1 = new int[]{
            2130968813, 2130968814, 2130968815, 2130968885, 2130969005, 2130969006, 2130969007, 2130969008,
            2130969009, 2130969010, 2130969011, 2130969012, 2130969020, 2130969076, 2130969361, 2130969595,
            2130969597, 2130969730, 2130969885, 2130969887, 2130969888, 2130969895, 2130969901};
    public static final int[] IDS_j1 = new int[]{
            2130969197, 2130969198};
    public static final int[] IDS_k1 = new int[]{
            16843173, 16843551, 16844359, 2130968626, 2130969181};
    public static final int[] IDS_l1 = new int[]{
            16843015, 2130968713, 2130968720, 2130968721};
    /**
     * 124 entries, indexes 0 to 123, the second-longest array here. Its first nine values match
     * IDS_p1 exactly, so any index from 0 to 8 yields the same value from either array.
     */
    public static final int[] IDS_m1 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631,
            2130968671, 2130968672, 2130968673, 2130968749, 2130968867, 2130968868, 2130968954, 2130969044,
            2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
            2130969053, 2130969054, 2130969055, 2130969056, 2130969058, 2130969059, 2130969060, 2130969061,
            2130969062, 2130969086, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
            2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
            2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
            2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
            2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
            2130969254, 2130969257, 2130969262, 2130969446, 2130969447, 2130969506, 2130969531, 2130969541,
            2130969563, 2130969564, 2130969565, 2130969924, 2130969926, 2130969928, 2130969959};
    /**
     * 115 entries, indexes 0 to 114. It shares its first value with IDS_m1 but already differs at
     * index 1, where it holds 16842965 and IDS_m1 holds 16842960.
     */
    public static final int[] IDS_n1 = new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968671, 2130968672, 2130968673,
            2130968749, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968864, 2130968867,
            2130968868, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050,
            2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969058, 2130969059,
            2130969060, 2130969061, 2130969062, 2130969086, 2130969191, 2130969199, 2130969200, 2130969201,
            2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
            2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
            2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969257, 2130969258, 2130969262};
    public static final int[] IDS_o1 = new int[]{
            2130968870, 2130969537};
    /**
     * 122 entries, indexes 0 to 121. It matches IDS_m1 through index 12, then inserts 16843189 and
     * 16843190. Index 13 yields 16843189 here but 16843551 in IDS_m1, and later values stay offset
     * between the two arrays.
     */
    public static final int[] IDS_p1 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968630, 2130968631, 2130968671, 2130968672, 2130968673, 2130968749, 2130968863, 2130968867,
            2130968868, 2130968932, 2130968954, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048,
            2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
            2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969086, 2130969199, 2130969200,
            2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
            2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
            2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969241, 2130969242,
            2130969243, 2130969244, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969257, 2130969262, 2130969446, 2130969447, 2130969506,
            2130969531, 2130969541, 2130969565, 2130969926, 2130969928};
    public static final int[] IDS_q1 = new int[]{
            2130969180, 2130969728};
    public static final int[] IDS_r1 = new int[]{
            16842931, 2130969194, 2130969195, 2130969196, 2130969245, 2130969255, 2130969256};
    public static final int[] IDS_s1 = new int[]{
            2130968641, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968917,
            2130968918, 2130968919, 2130969410};
    public static final int[] IDS_t1 = new int[]{
            2130968637, 2130968638, 2130968668, 2130968821, 2130968959, 2130969083, 2130969704, 2130969865};
    public static final int[] IDS_u1 = new int[]{
            2130968976};
    public static final int[] IDS_v1 = new int[]{
            2130968812, 2130968976, 2130969013, 2130969097, 2130969659, 2130969673};
    public static final int[] IDS_B1 = new int[]{
            2130968674, 2130968675};
    public static final int[] IDS_E1 = new int[]{
            16842766, 2130968660, 2130968661, 2130968688, 2130968976, 2130968992, 2130969026, 2130969027,
            2130969097, 2130969110, 2130969360, 2130969560, 2130969587, 2130969615, 2130969618, 2130969659,
            2130969945};
    public static final int[] IDS_U1 = new int[]{
            2130968674};
    public static final int[] IDS_W1 = new int[]{
            2130969168, 2130969267};
    /**
     * Seven consecutive values, so index i yields 2130969065 + i. Index 6 is the last valid one
     * and gives 2130969071.
     */
    public static final int[] IDS_Z1 = new int[]{
            2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071};
    /**
     * Ten entries: indexes 0 to 4 hold values below 17 million and indexes 5 to 9 hold values
     * above 2.13 billion.
     */
    public static final int[] IDS_a2 = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969063, 2130969072, 2130969073, 2130969074,
            2130969933};
    public static final int[] IDS_b2 = new int[]{
            16843017, 16843264, 2130969077};
    public static final int[] IDS_f2 = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] IDS_g2 = new int[]{
            16843173, 16844052};
    public static final int[] IDS_h2 = new int[]{
            2130968628, 2130968685, 2130968706, 2130968886, 2130968907, 2130969129, 2130969130, 2130969131,
            2130969132, 2130969488, 2130969590, 2130969591, 2130969592, 2130969961};
    public static final int[] IDS_i2 = new int[]{
            2130969490, 2130969492, 2130969493, 2130969496};
    public static final int[] IDS_j2 = new int[]{
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968909, 2130969079, 2130969446, 2130969448, 2130969924, 2130969926,
            2130969928};
    /**
     * 21 entries. Its first 16 values match IDS_m2, so indexes 0 to 15 agree. From index 16 on,
     * this array runs one value higher, giving 2130969963 at index 16 and 2130969967 at index 20.
     */
    public static final int[] IDS_k2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968909, 2130969079, 2130969446, 2130969448, 2130969926, 2130969928, 2130969963,
            2130969964, 2130969965, 2130969966, 2130969967};
    public static final int[] IDS_l2 = new int[]{
            2130968909, 2130968954, 2130969079, 2130969178, 2130969448, 2130969506, 2130969508, 2130969509,
            2130969510, 2130969511, 2130969679, 2130969926};
    /**
     * 21 entries, paired with IDS_k2 as described there. Index 16 yields 2130969962 here, and
     * index 20, its last, yields 2130969966.
     */
    public static final int[] IDS_m2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968909, 2130969079, 2130969446, 2130969448, 2130969926, 2130969928, 2130969962,
            2130969963, 2130969964, 2130969965, 2130969966};
    public static final int[] IDS_n2 = new int[]{
            2130969079, 2130969448, 2130969449, 2130969450, 2130969478, 2130969480, 2130969481, 2130969930,
            2130969931, 2130969932, 2130969956, 2130969957, 2130969958};
    /**
     * 76 entries, indexes 0 to 75, making it the fifth-longest array in the class after IDS_C,
     * IDS_m1, IDS_p1 and IDS_n1.
     */
    public static final int[] IDS_o2 = new int[]{
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968671, 2130968672, 2130968673, 2130968749, 2130968867, 2130968868, 2130969086, 2130969199,
            2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
            2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969257, 2130969262, 2130969359,
            2130969363, 2130969412, 2130969416};
    public static final int[] IDS_p2 = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968943, 2130968948, 2130969394, 2130969658};
    public static final int[] IDS_q2 = new int[]{
            16842931, 16842996, 16842997, 16843137};
    public static final int[] IDS_r2 = new int[]{
            2130969133, 2130969137};
    public static final int[] IDS_s2 = new int[]{
            16843436, 16843437};
    public static final int[] IDS_t2 = new int[]{
            2130968653, 2130968654, 2130968655, 2130968656};
    /**
     * Six consecutive values, so index i yields 2130969318 + i for i from 0 to 5.
     */
    public static final int[] IDS_u2 = new int[]{
            2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323};
    public static final int[] IDS_v2 = new int[]{
            16843296};
    /**
     * 21 entries. The pair 2130969615 and 2130969618 sits at indexes 17 and 18 here, followed by
     * two more values at 19 and 20.
     */
    public static final int[] IDS_x2 = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661, 2130968895,
            2130968976, 2130969113, 2130969116, 2130969117, 2130969118, 2130969121, 2130969122, 2130969587,
            2130969615, 2130969618, 2130969731, 2130969732};
    public static final int[] IDS_R2 = new int[]{
            2130968755, 2130969612, 2130969678};
    public static final int[] IDS_V2 = new int[]{
            16843277, 2130968920, 2130968921, 2130968922, 2130968923, 2130969475, 2130969571, 2130969979,
            2130969980, 2130969981};
    public static final int[] IDS_e3 = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969149, 2130969161, 2130969162, 2130969169,
            2130969170, 2130969174};
    public static final int[] IDS_p3 = new int[]{
            16843237, 2130968733, 2130968757, 2130968759, 2130968760, 2130968761, 2130969587, 2130969615,
            2130969618, 2130969725, 2130969731, 2130969732};
    /**
     * Same two values in the same order as IDS_D3, but a distinct object. == between them is
     * false, while Arrays.equals is true.
     */
    public static final int[] IDS_z3 = new int[]{
            2130968720, 2130969946};
    public static final int[] IDS_C3 = new int[]{
            2130968944, 2130968946, 2130968947, 2130968949};
    public static final int[] IDS_D3 = new int[]{
            2130968720, 2130969946};
    /**
     * These two values appear side by side, in this order, in IDS_H, IDS_d0, IDS_E1, IDS_x2,
     * IDS_p3, IDS_i4, IDS_I4 and IDS_t5. Their indexes are not the same everywhere: they are 17
     * and 18 in IDS_x2 but 55 and 56 in IDS_t5.
     */
    public static final int[] IDS_G3 = new int[]{
            2130969615, 2130969618};
    public static final int[] IDS_J3 = new int[]{
            16843958, 16844159, 2130969266};
    public static final int[] IDS_N3 = new int[]{
            16842804, 16844159, 2130969266};
    public static final int[] IDS_R3 = new int[]{
            2130968800, 2130969179};
    public static final int[] IDS_S3 = new int[]{
            2130969468, 2130969740, 2130969886};
    public static final int[] IDS_W3 = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries, indexes 0 to 22. The 13 values below 17 million come first, in ascending order.
     */
    public static final int[] IDS_X3 = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968627, 2130968871,
            2130969121, 2130969122, 2130969477, 2130969656, 2130969909};
    public static final int[] IDS_Y3 = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969559, 2130969733};
    /**
     * Six consecutive values, so index i yields 2130969417 + i. Index 5 gives 2130969422.
     */
    public static final int[] IDS_Z3 = new int[]{
            2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422};
    public static final int[] IDS_a4 = new int[]{
            2130968630, 2130968631, 2130968954, 2130969445, 2130969447, 2130969506, 2130969563, 2130969564,
            2130969565, 2130969926};
    public static final int[] IDS_b4 = new int[]{
            2130969479, 2130969482};
    public static final int[] IDS_c4 = new int[]{
            2130968635, 2130968908, 2130969191, 2130969423, 2130969446, 2130969660};
    public static final int[] IDS_d4 = new int[]{
            2130968924, 2130969192};
    public static final int[] IDS_e4 = new int[]{
            2130969792, 2130969793, 2130969794};
    public static final int[] IDS_f4 = new int[]{
            16843093, 16843097, 16843173, 2130969307, 2130969615};
    public static final int[] IDS_g4 = new int[]{
            2130968660, 2130968976, 2130969147, 2130969148, 2130969153, 2130969154, 2130969158, 2130969159,
            2130969160, 2130969172, 2130969173, 2130969174, 2130969184, 2130969408};
    public static final int[] IDS_h4 = new int[]{
            2130969089, 2130969156, 2130969409};
    /**
     * 34 entries, indexes 0 to 33. This is the longest array that no constant above 33 can address
     * safely.
     */
    public static final int[] IDS_i4 = new int[]{
            16842931, 16842964, 16842973, 16843039, 2130968691, 2130968946, 2130968947, 2130968965,
            2130968976, 2130969089, 2130969148, 2130969150, 2130969152, 2130969153, 2130969154, 2130969155,
            2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969171,
            2130969174, 2130969175, 2130969408, 2130969615, 2130969618, 2130969734, 2130969735, 2130969736,
            2130969737, 2130969910};
    public static final int[] IDS_j4 = new int[]{
            2130968797, 2130969791};
    public static final int[] IDS_k4 = new int[]{
            2130968642, 2130968951, 2130968952, 2130968953, 2130969265, 2130969355, 2130969362, 2130969451,
            2130969473, 2130969484, 2130969589, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712,
            2130969911, 2130969912, 2130969913};
    public static final int[] IDS_l4 = new int[]{
            16843126, 16843465, 2130969487};
    public static final int[] IDS_m4 = new int[]{
            2130969722};
    public static final int[] IDS_n4 = new int[]{
            16842972, 16843551, 2130969233, 2130969446, 2130969959};
    public static final int[] IDS_o4 = new int[]{
            2130969346};
    public static final int[] IDS_q4 = new int[]{
            2130969414, 2130969951};
    public static final int[] IDS_r4 = new int[]{
            2130969489, 2130969495};
    public static final int[] IDS_s4 = new int[]{
            16842948, 16842987, 16842993, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032,
            2130969193, 2130969586, 2130969703, 2130969715};
    public static final int[] IDS_t4 = new int[]{
            2130969142};
    public static final int[] IDS_u4 = new int[]{
            2130968681};
    public static final int[] IDS_w4 = new int[]{
            16842970, 16843039, 16843296, 16843364, 2130968802, 2130968862, 2130968925, 2130969085,
            2130969123, 2130969190, 2130969566, 2130969567, 2130969603, 2130969604, 2130969738, 2130969747,
            2130969960};
    public static final int[] IDS_x4 = new int[]{
            2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968896, 2130968897, 2130968898,
            2130968899, 2130968900};
    public static final int[] IDS_I4 = new int[]{
            2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130969615,
            2130969618, 2130969731, 2130969732};
    /**
     * 22 entries, indexes 0 to 21. The five values below 17 million occupy indexes 0 to 4 in
     * ascending order.
     */
    public static final int[] IDS_J4 = new int[]{
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969087, 2130969088, 2130969182, 2130969183,
            2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969874, 2130969875, 2130969876,
            2130969880, 2130969916, 2130969917, 2130969918, 2130969920};
    public static final int[] IDS_K4 = new int[]{
            2130969700, 2130969701, 2130969702};
    public static final int[] IDS_L4 = new int[]{
            16843039, 2130968612, 2130968632, 2130968657, 2130968660, 2130968661, 2130968976, 2130969356};
    public static final int[] IDS_U4 = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969544};
    public static final int[] IDS_V4 = new int[]{
            16842960, 2130968869};
    /**
     * Same contents as IDS_h, but a separate instance. A write through either field is not seen
     * through the other.
     */
    public static final int[] IDS_W4 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Single entry, so only index 0 is valid. The same value sits at index 1 of IDS_i and index 0
     * of IDS_j.
     */
    public static final int[] IDS_X4 = new int[]{
            16843161};
    public static final int[] IDS_Y4 = new int[]{
            2130968926};
    public static final int[] IDS_Z4 = new int[]{
            16843044, 16843045, 16843074, 2130969662, 2130969707, 2130969755, 2130969756, 2130969760,
            2130969871, 2130969872, 2130969873, 2130969915, 2130969922, 2130969923};
    public static final int[] IDS_a5 = new int[]{
            2130969946};
    public static final int[] IDS_b5 = new int[]{
            16842754, 16842994, 16843087};
    /**
     * 26 entries. Indexes 0 to 21 hold consecutive values, so index i there yields 2130969763 + i;
     * index 10, for example, gives 2130969773. After that the step is uneven: 2130969786,
     * 2130969788, 2130969789 and 2130969790.
     */
    public static final int[] IDS_c5 = new int[]{
            2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770,
            2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778,
            2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969786, 2130969788,
            2130969789, 2130969790};
    /**
     * 16 entries. Indexes 0 to 11 hold values below 17 million, and indexes 12 to 15 hold the four
     * values it shares with IDS_B.
     */
    public static final int[] IDS_d5 = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969064, 2130969073, 2130969795, 2130969852};
    public static final int[] IDS_r5 = new int[]{
            2130969847};
    /**
     * 65 entries, indexes 0 to 64. This is the shortest of the six arrays that every index
     * constant in the class, up to 64, stays within.
     */
    public static final int[] IDS_t5 = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 2130968695, 2130968696, 2130968697, 2130968698,
            2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968901,
            2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968984, 2130968985, 2130968986,
            2130968987, 2130968988, 2130968989, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999,
            2130969000, 2130969001, 2130969004, 2130969092, 2130969093, 2130969094, 2130969095, 2130969102,
            2130969103, 2130969104, 2130969105, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505,
            2130969534, 2130969535, 2130969536, 2130969556, 2130969557, 2130969558, 2130969615, 2130969618,
            2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969744, 2130969745, 2130969746};
    public static final int[] IDS_F6 = new int[]{
            16842804, 2130968990, 2130968991};
    /**
     * 30 entries, indexes 0 to 29. Values below 17 million fill indexes 0 and 1, and the rest
     * ascend from 2130968714.
     */
    public static final int[] IDS_J6 = new int[]{
            16842927, 16843072, 2130968714, 2130968810, 2130968811, 2130968872, 2130968873, 2130968874,
            2130968875, 2130968876, 2130968877, 2130969286, 2130969287, 2130969357, 2130969408, 2130969466,
            2130969467, 2130969544, 2130969739, 2130969741, 2130969742, 2130969885, 2130969889, 2130969890,
            2130969891, 2130969892, 2130969893, 2130969894, 2130969897, 2130969898};
    /**
     * Eight entries in ascending order: seven values below 17 million, then 2130968660 at index 7.
     */
    public static final int[] IDS_K6 = new int[]{
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660};
    public static final int[] IDS_L6 = new int[]{
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969924};
    public static final int[] IDS_M6 = new int[]{
            16842960, 2130968649, 2130968865, 2130968866, 2130968970, 2130969192, 2130969443, 2130969506,
            2130969716, 2130969925, 2130969927};
    public static final int[] IDS_N6 = new int[]{
            2130968869, 2130969580, 2130969581, 2130969582, 2130969583};
    public static final int[] IDS_O6 = new int[]{
            16842752, 16842970, 2130969491, 2130969494, 2130969862};
    public static final int[] IDS_P6 = new int[]{
            16842964, 2130968660, 2130968661};
    public static final int[] IDS_Q6 = new int[]{
            16842948};
    /**
     * Three entries. Its first value, 16842960, opens IDS_i, IDS_M6 and IDS_V4 too, but sits at
     * index 1 of IDS_W3 and index 2 of IDS_X3.
     */
    public static final int[] IDS_R6 = new int[]{
            16842960, 16842994, 16842995};
}
