/*
 * Holds fixed integer data and no behaviour: about three hundred int constants with small values
 * from 0 to 66, and many int arrays whose values lie either below 16,900,000 or above
 * 2,130,000,000. Nothing here reads, combines or checks these values; any meaning comes from the
 * code that reads them. The JVM creates the arrays once, when the class is first initialised, and
 * every reader then shares those same array objects. Reading one of the int constants does not by
 * itself trigger that initialisation.
 */
package ui.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no state because every member is static.
 */
public final class AttrIds {
    /**
     * Each int field is a constant variable, so javac copies its value into every class that reads
     * it. Editing a value here changes those readers only after they are recompiled as well. The
     * array fields are not constants and are always read from this class at run time.
     */
    public static final int attr_A = 3;
    public static final int attr_A0 = 11;
    public static final int attr_A2 = 4;
    public static final int attr_A3 = 3;
    public static final int attr_A4 = 5;
    public static final int attr_A6 = 2;
    /**
     * The fields ending in 7 hold 54, 55 and 56 here, then 59 to 66 from attr_D7 to attr_K7. Of 0
     * to 66, the numbers 3 to 27, 57 and 58 appear in no field of that family. Values 0 to 2 come
     * from attr_M7 to attr_O7, and 28 to 53 from attr_a7 to attr_z7.
     */
    public static final int attr_A7 = 54;
    public static final int attr_B = 4;
    public static final int attr_B0 = 12;
    public static final int attr_B2 = 5;
    public static final int attr_B3 = 4;
    public static final int attr_B4 = 6;
    public static final int attr_B6 = 3;
    public static final int attr_B7 = 55;
    public static final int attr_C = 5;
    public static final int attr_C0 = 13;
    /**
     * Counts restart at 0 in several families, so fields with different names often hold the same
     * number. For example, attr_C1 and attr_F1 are both 0, as are attr_M, attr_P, attr_n and
     * attr_x. Code that compares these ints cannot tell such fields apart.
     */
    public static final int attr_C1 = 0;
    public static final int attr_C3 = 6;
    public static final int attr_C4 = 7;
    public static final int attr_C6 = 4;
    public static final int attr_C7 = 56;
    public static final int attr_D = 6;
    public static final int attr_D0 = 14;
    public static final int attr_D1 = 1;
    public static final int attr_D2 = 0;
    public static final int attr_D3 = 7;
    public static final int attr_D4 = 8;
    public static final int attr_D6 = 5;
    public static final int attr_D7 = 59;
    public static final int attr_E = 7;
    public static final int attr_E0 = 15;
    public static final int attr_E2 = 1;
    public static final int attr_E3 = 8;
    public static final int attr_E4 = 9;
    public static final int attr_E6 = 6;
    public static final int attr_E7 = 60;
    public static final int attr_F = 8;
    public static final int attr_F0 = 16;
    public static final int attr_F1 = 0;
    public static final int attr_F2 = 2;
    public static final int attr_F3 = 9;
    public static final int attr_F4 = 10;
    public static final int attr_F6 = 7;
    public static final int attr_F7 = 61;
    public static final int attr_G = 9;
    public static final int attr_G0 = 17;
    public static final int attr_G1 = 1;
    public static final int attr_G2 = 3;
    public static final int attr_G3 = 10;
    public static final int attr_G4 = 11;
    public static final int attr_G6 = 8;
    public static final int attr_G7 = 62;
    public static final int attr_H = 10;
    public static final int attr_H0 = 18;
    public static final int attr_H1 = 2;
    public static final int attr_H2 = 4;
    public static final int attr_H4 = 12;
    /**
     * The family ending in 5 starts here at 0 and rises by one to attr_Z5 = 18. It then restarts
     * twice: attr_a5 to attr_j5 hold 0 to 9, and attr_o5 to attr_x5 hold 0 to 9 again.
     */
    public static final int attr_H5 = 0;
    public static final int attr_H6 = 9;
    public static final int attr_H7 = 63;
    public static final int attr_I = 11;
    public static final int attr_I0 = 19;
    public static final int attr_I1 = 3;
    public static final int attr_I2 = 5;
    public static final int attr_I4 = 13;
    public static final int attr_I5 = 1;
    public static final int attr_I6 = 10;
    public static final int attr_I7 = 64;
    public static final int attr_J0 = 20;
    public static final int attr_J1 = 4;
    public static final int attr_J2 = 6;
    public static final int attr_J5 = 2;
    public static final int attr_J6 = 11;
    public static final int attr_J7 = 65;
    public static final int attr_K0 = 21;
    public static final int attr_K1 = 5;
    public static final int attr_K2 = 7;
    public static final int attr_K3 = 0;
    public static final int attr_K5 = 3;
    public static final int attr_K6 = 12;
    public static final int attr_K7 = 66;
    public static final int attr_L0 = 22;
    public static final int attr_L1 = 6;
    public static final int attr_L2 = 8;
    public static final int attr_L3 = 1;
    public static final int attr_L5 = 4;
    public static final int attr_L6 = 13;
    /**
     * Among fields whose names end in a letter rather than a digit, attr_M and attr_N form one
     * count from 0, and attr_P to attr_Z another count from 0 to 10. Meanwhile attr_A to attr_I
     * hold 3 to 11, so attr_A and attr_S are both 3, and attr_I and attr_a0 are both 11.
     */
    public static final int attr_M = 0;
    public static final int attr_M0 = 23;
    public static final int attr_M1 = 7;
    public static final int attr_M2 = 9;
    public static final int attr_M5 = 5;
    public static final int attr_M6 = 14;
    public static final int attr_M7 = 0;
    public static final int attr_N = 1;
    public static final int attr_N0 = 24;
    public static final int attr_N1 = 8;
    public static final int attr_N2 = 10;
    public static final int attr_N3 = 0;
    public static final int attr_N5 = 6;
    public static final int attr_N6 = 15;
    public static final int attr_N7 = 1;
    public static final int attr_O0 = 25;
    public static final int attr_O1 = 9;
    public static final int attr_O2 = 11;
    public static final int attr_O3 = 1;
    public static final int attr_O5 = 7;
    public static final int attr_O6 = 16;
    public static final int attr_O7 = 2;
    public static final int attr_P = 0;
    public static final int attr_P0 = 26;
    public static final int attr_P1 = 10;
    public static final int attr_P2 = 12;
    public static final int attr_P5 = 8;
    public static final int attr_P6 = 17;
    public static final int attr_Q = 1;
    public static final int attr_Q0 = 27;
    public static final int attr_Q1 = 11;
    public static final int attr_Q2 = 13;
    public static final int attr_Q5 = 9;
    public static final int attr_Q6 = 18;
    public static final int attr_R = 2;
    public static final int attr_R0 = 28;
    public static final int attr_R1 = 12;
    public static final int attr_R2 = 14;
    public static final int attr_R3 = 0;
    public static final int attr_R4 = 0;
    public static final int attr_R5 = 10;
    public static final int attr_R6 = 19;
    public static final int attr_S = 3;
    public static final int attr_S0 = 29;
    /**
     * The family ending in 1 jumps here from 12 at attr_R1 to 15, so 13 and 14 appear in no field
     * of that family. attr_S1 also equals attr_S2, just as attr_T1 and attr_T2 both hold 16.
     */
    public static final int attr_S1 = 15;
    public static final int attr_S2 = 15;
    public static final int attr_S3 = 1;
    public static final int attr_S5 = 11;
    public static final int attr_S6 = 20;
    public static final int attr_T = 4;
    public static final int attr_T0 = 30;
    public static final int attr_T1 = 16;
    public static final int attr_T2 = 16;
    public static final int attr_T3 = 2;
    public static final int attr_T5 = 12;
    public static final int attr_T6 = 21;
    public static final int attr_U = 5;
    public static final int attr_U0 = 31;
    /**
     * The family ending in 2 skips from 16 at attr_T2 to 19 here, so 17 and 18 are not used in it.
     * attr_A2 = 4 and attr_B2 = 5 also repeat the values of attr_H2 and attr_I2.
     */
    public static final int attr_U2 = 19;
    public static final int attr_U5 = 13;
    public static final int attr_U6 = 22;
    public static final int attr_V = 6;
    public static final int attr_V0 = 32;
    public static final int attr_V1 = 0;
    public static final int attr_V2 = 20;
    public static final int attr_V3 = 0;
    public static final int attr_V5 = 14;
    public static final int attr_V6 = 23;
    public static final int attr_W = 7;
    public static final int attr_W0 = 33;
    public static final int attr_W2 = 21;
    public static final int attr_W3 = 1;
    public static final int attr_W5 = 15;
    public static final int attr_W6 = 24;
    public static final int attr_X = 8;
    public static final int attr_X0 = 34;
    public static final int attr_X3 = 2;
    public static final int attr_X4 = 0;
    public static final int attr_X5 = 16;
    public static final int attr_X6 = 25;
    public static final int attr_Y = 9;
    public static final int attr_Y0 = 35;
    public static final int attr_Y2 = 0;
    public static final int attr_Y5 = 17;
    public static final int attr_Y6 = 26;
    public static final int attr_Z = 10;
    public static final int attr_Z0 = 36;
    public static final int attr_Z2 = 1;
    public static final int attr_Z5 = 18;
    public static final int attr_Z6 = 27;
    public static final int attr_a0 = 11;
    /**
     * attr_a1 = 37 is followed by attr_b1 = 39, and no field ending in 1 holds 38. The values 37
     * to 41 lie well above the 0 to 16 held by the upper-case fields of the same family.
     */
    public static final int attr_a1 = 37;
    public static final int attr_a2 = 0;
    public static final int attr_a3 = 2;
    public static final int attr_a4 = 0;
    public static final int attr_a5 = 0;
    public static final int attr_a6 = 19;
    public static final int attr_a7 = 28;
    public static final int attr_b0 = 12;
    public static final int attr_b1 = 39;
    public static final int attr_b2 = 1;
    public static final int attr_b4 = 1;
    public static final int attr_b5 = 1;
    public static final int attr_b6 = 20;
    public static final int attr_b7 = 29;
    public static final int attr_c0 = 13;
    public static final int attr_c1 = 40;
    public static final int attr_c2 = 2;
    public static final int attr_c3 = 1;
    public static final int attr_c4 = 2;
    public static final int attr_c5 = 2;
    public static final int attr_c6 = 21;
    public static final int attr_c7 = 30;
    public static final int attr_d0 = 14;
    public static final int attr_d1 = 41;
    public static final int attr_d3 = 2;
    public static final int attr_d4 = 3;
    public static final int attr_d5 = 3;
    public static final int attr_d6 = 22;
    public static final int attr_d7 = 31;
    public static final int attr_e0 = 15;
    public static final int attr_e3 = 3;
    public static final int attr_e4 = 4;
    public static final int attr_e5 = 4;
    public static final int attr_e6 = 23;
    public static final int attr_e7 = 32;
    public static final int attr_f0 = 16;
    public static final int attr_f3 = 4;
    public static final int attr_f5 = 5;
    public static final int attr_f6 = 24;
    public static final int attr_f7 = 33;
    public static final int attr_g0 = 17;
    public static final int attr_g3 = 6;
    public static final int attr_g5 = 6;
    public static final int attr_g6 = 25;
    public static final int attr_g7 = 34;
    public static final int attr_h0 = 18;
    public static final int attr_h1 = 0;
    public static final int attr_h3 = 7;
    public static final int attr_h5 = 7;
    public static final int attr_h7 = 35;
    public static final int attr_i0 = 19;
    public static final int attr_i1 = 1;
    public static final int attr_i3 = 8;
    public static final int attr_i5 = 8;
    public static final int attr_i6 = 0;
    public static final int attr_i7 = 36;
    public static final int attr_j0 = 20;
    public static final int attr_j3 = 9;
    public static final int attr_j5 = 9;
    public static final int attr_j6 = 1;
    public static final int attr_j7 = 37;
    public static final int attr_k1 = 0;
    public static final int attr_k6 = 2;
    public static final int attr_k7 = 38;
    public static final int attr_l1 = 1;
    public static final int attr_l3 = 0;
    public static final int attr_l6 = 3;
    public static final int attr_l7 = 39;
    public static final int attr_m1 = 2;
    public static final int attr_m3 = 1;
    public static final int attr_m6 = 4;
    public static final int attr_m7 = 40;
    /**
     * attr_n, attr_o and attr_p hold 0 to 2, the same numbers as attr_x, attr_y and attr_z further
     * down. Two counts therefore coexist among the lower-case names with no digit.
     */
    public static final int attr_n = 0;
    public static final int attr_n3 = 2;
    public static final int attr_n6 = 5;
    public static final int attr_n7 = 41;
    public static final int attr_o = 1;
    public static final int attr_o3 = 3;
    public static final int attr_o5 = 0;
    public static final int attr_o6 = 6;
    public static final int attr_o7 = 42;
    public static final int attr_p = 2;
    public static final int attr_p0 = 0;
    public static final int attr_p3 = 4;
    public static final int attr_p4 = 0;
    public static final int attr_p5 = 1;
    public static final int attr_p6 = 7;
    public static final int attr_p7 = 43;
    public static final int attr_q0 = 1;
    public static final int attr_q3 = 5;
    public static final int attr_q4 = 1;
    public static final int attr_q5 = 2;
    public static final int attr_q6 = 8;
    public static final int attr_q7 = 44;
    public static final int attr_r0 = 2;
    public static final int attr_r3 = 6;
    public static final int attr_r4 = 2;
    public static final int attr_r5 = 3;
    public static final int attr_r6 = 9;
    public static final int attr_r7 = 45;
    public static final int attr_s0 = 3;
    public static final int attr_s3 = 7;
    public static final int attr_s4 = 3;
    public static final int attr_s5 = 4;
    public static final int attr_s6 = 10;
    public static final int attr_s7 = 46;
    public static final int attr_t0 = 4;
    public static final int attr_t3 = 8;
    public static final int attr_t4 = 4;
    public static final int attr_t5 = 5;
    /**
     * In the lower-case run ending in 6, attr_s6 = 10 is followed by 12 here and then attr_u6 =
     * 14. The run steps by two at this point, while attr_J6 = 11 and attr_L6 = 13 hold the skipped
     * numbers.
     */
    public static final int attr_t6 = 12;
    public static final int attr_t7 = 47;
    public static final int attr_u0 = 5;
    public static final int attr_u3 = 9;
    public static final int attr_u5 = 6;
    public static final int attr_u6 = 14;
    public static final int attr_u7 = 48;
    public static final int attr_v0 = 6;
    public static final int attr_v4 = 0;
    public static final int attr_v5 = 7;
    public static final int attr_v7 = 49;
    public static final int attr_w0 = 7;
    public static final int attr_w2 = 0;
    public static final int attr_w4 = 1;
    public static final int attr_w5 = 8;
    public static final int attr_w6 = 0;
    public static final int attr_w7 = 50;
    public static final int attr_x = 0;
    public static final int attr_x0 = 8;
    public static final int attr_x2 = 1;
    public static final int attr_x3 = 0;
    public static final int attr_x4 = 2;
    public static final int attr_x5 = 9;
    public static final int attr_x7 = 51;
    public static final int attr_y = 1;
    public static final int attr_y0 = 9;
    public static final int attr_y2 = 2;
    public static final int attr_y3 = 1;
    public static final int attr_y4 = 3;
    public static final int attr_y6 = 0;
    public static final int attr_y7 = 52;
    public static final int attr_z = 2;
    public static final int attr_z0 = 10;
    public static final int attr_z2 = 3;
    public static final int attr_z3 = 2;
    public static final int attr_z4 = 4;
    public static final int attr_z6 = 1;
    public static final int attr_z7 = 53;
    /**
     * final fixes only the reference, not the contents. Any code can still write elements, and
     * that change is seen by every other reader of the same array. This array holds 29 ascending
     * values, so valid positions are 0 to 28. For example, the value 2130968959 sits at position
     * 12 here but at 3 in styleable_k and at 1 in styleable_K, so a position means nothing without
     * its array.
     */
    public static final int[] styleable_a = { 2130968643, 2130968650, 2130968651, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859,
            2130968860, 2130968910, 2130968927, 2130968928, 2130968959, 2130969072, 2130969079, 2130969085,
            2130969086, 2130969090, 2130969109, 2130969131, 2130969253, 2130969378, 2130969426, 2130969435,
            2130969436, 2130969561, 2130969565, 2130969693, 2130969707 };
    /**
     * Holds a single value, readable only at position 0. The same value is also the first element
     * of styleable_w1, styleable_q2 and styleable_K4.
     */
    public static final int[] styleable_b = { 16842931 };
    public static final int[] styleable_c = { 16843071 };
    /**
     * Has length zero, like styleable_q. Reading any position throws
     * ArrayIndexOutOfBoundsException, while a loop over it runs zero times and length returns 0.
     */
    public static final int[] styleable_d = {};
    /**
     * Six ascending values, valid at positions 0 to 5. The first two are also the first two of
     * styleable_a, so in both arrays those values sit at the same positions.
     */
    public static final int[] styleable_e = { 2130968643, 2130968650, 2130968791, 2130969072, 2130969565, 2130969707 };
    public static final int[] styleable_f = { 2130968983, 2130969115 };
    /**
     * Mixes the two value ranges, with the one value below 16,900,000 at position 0 and the seven
     * larger values after it in ascending order. The arrays that mix ranges here follow the same
     * pattern, with lower values first.
     */
    public static final int[] styleable_g = { 16842994, 2130968706, 2130968709, 2130969242, 2130969243, 2130969374, 2130969509, 2130969515 };
    /**
     * styleable_A5 holds the same six values in the same order, but the two are separate objects.
     * styleable_h == styleable_A5 is false while Arrays.equals(styleable_h, styleable_A5) is true.
     * Writing an element of one leaves the other unchanged.
     */
    public static final int[] styleable_h = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * Two values. The second, 16843161, is also the only value of styleable_B5 and the first value
     * of styleable_j, so it sits at position 1 here but at position 0 in those two arrays.
     */
    public static final int[] styleable_i = { 16842960, 16843161 };
    public static final int[] styleable_j = { 16843161, 16843849, 16843850, 16843851 };
    /**
     * Eight values, with three in the lower range before five in the upper range. 2130968959
     * appears here at position 3, one of several arrays that share it.
     */
    public static final int[] styleable_k = { 16842964, 16843919, 16844096, 2130968959, 2130968984, 2130969232, 2130969233, 2130969551 };
    public static final int[] styleable_l = { 2130969542, 2130969543, 2130969547, 2130969548 };
    public static final int[] styleable_m = { 2130969228, 2130969229, 2130969230 };
    public static final int[] styleable_q = {};
    public static final int[] styleable_r = { 16843033, 2130969533, 2130969691, 2130969692 };
    public static final int[] styleable_s = { 16843074, 2130969687, 2130969688, 2130969689 };
    public static final int[] styleable_t = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * Twenty-two ascending values, valid positions 0 to 21, with one lower-range value first. Its
     * last values, 2130969051, 2130969060, 2130969606 and 2130969661, also end styleable_h6, where
     * they sit at positions 12 to 15 instead of 16, 17, 20 and 21 here.
     */
    public static final int[] styleable_u = { 16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968940, 2130968941,
            2130968942, 2130968943, 2130968945, 2130968946, 2130968947, 2130968948, 2130968963, 2130969015,
            2130969051, 2130969060, 2130969157, 2130969235, 2130969606, 2130969661 };
    /**
     * By far one of the longest arrays, opening with two lower-range values followed by a long
     * ascending run of upper-range ones. Elements can be added or removed anywhere in such a list,
     * but every later position then shifts, so any stored position beyond the edit would point at
     * a different value.
     */
    public static final int[] styleable_v = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968636,
            2130968679, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968711, 2130968712,
            2130968738, 2130968749, 2130968804, 2130968805, 2130968806, 2130968808, 2130968809, 2130968810,
            2130968811, 2130968829, 2130968831, 2130968842, 2130968870, 2130968924, 2130968925, 2130968926,
            2130968930, 2130968935, 2130968952, 2130968953, 2130968956, 2130968957, 2130968958, 2130969085,
            2130969103, 2130969238, 2130969239, 2130969240, 2130969241, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969403, 2130969404,
            2130969405, 2130969425, 2130969427, 2130969443, 2130969445, 2130969446, 2130969447, 2130969483,
            2130969484, 2130969485, 2130969486, 2130969525, 2130969526, 2130969572, 2130969629, 2130969631,
            2130969632, 2130969633, 2130969635, 2130969636, 2130969637, 2130969638, 2130969649, 2130969650,
            2130969710, 2130969711, 2130969713, 2130969714, 2130969765, 2130969779, 2130969780, 2130969781,
            2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788 };
    /**
     * Twelve ascending upper-range values, with no value from the lower range.
     */
    public static final int[] styleable_w = { 2130968644, 2130968654, 2130968655, 2130968657, 2130968658, 2130968659, 2130969087, 2130969088,
            2130969306, 2130969384, 2130969763, 2130969764 };
    public static final int[] styleable_J = { 16843065, 2130969077, 2130969110, 2130969318, 2130969502, 2130969504, 2130969722, 2130969725,
            2130969730 };
    /**
     * Sixteen upper-range values. Its first two, 2130968652 and 2130968959, recur in several other
     * arrays such as styleable_E1 and styleable_u4.
     */
    public static final int[] styleable_K = { 2130968652, 2130968959, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006,
            2130969007, 2130969080, 2130969314, 2130969377, 2130969396, 2130969398, 2130969399, 2130969457 };
    public static final int[] styleable_L = { 16843072, 2130969125 };
    /**
     * Twenty-two values, three lower-range then nineteen upper-range. The seven values of
     * styleable_i2 all occur here, starting at position 13. For example, 2130969258 is at position
     * 0 in styleable_i2 but at position 13 here.
     */
    public static final int[] styleable_O = { 16843039, 16843040, 16843840, 2130968652, 2130968666, 2130968667, 2130968668, 2130968669,
            2130968670, 2130968672, 2130968673, 2130968674, 2130969066, 2130969258, 2130969259, 2130969260,
            2130969396, 2130969398, 2130969399, 2130969402, 2130969490, 2130969498 };
    /**
     * Holds one value, so only position 0 is valid.
     */
    public static final int[] styleable_k0 = { 2130968622 };
    public static final int[] styleable_l0 = { 2130969442, 2130969501 };
    /**
     * Thirteen values, valid positions 0 to 12. Its first element, 16843071, is the only element
     * of styleable_c. Five of its upper values also appear in styleable_k5, which in addition
     * holds 2130968863 and 2130968866.
     */
    public static final int[] styleable_m0 = { 16843071, 16843072, 2130968715, 2130968716, 2130968717, 2130968719, 2130968720, 2130968721,
            2130968861, 2130968862, 2130968864, 2130968865, 2130968867 };
    public static final int[] styleable_n0 = { 16843016, 2130968735, 2130968736, 2130968737 };
    /**
     * Starts with seven lower-range values before the upper range begins at position 7. Any upper
     * value's position here is therefore offset by those seven.
     */
    public static final int[] styleable_o0 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968741, 2130968742,
            2130968746, 2130968747, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756,
            2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769,
            2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968973,
            2130969078, 2130969091, 2130969095, 2130969459, 2130969490, 2130969498, 2130969506, 2130969651,
            2130969666 };
    /**
     * Seven values. Its last three include 2130969487 and 2130969517, which are also the last two
     * of styleable_X2.
     */
    public static final int[] styleable_e1 = { 2130968740, 2130968761, 2130968762, 2130968763, 2130969487, 2130969516, 2130969517 };
    public static final int[] styleable_f1 = { 2130969111, 2130969113, 2130969114 };
    public static final int[] styleable_g1 = { 2130968780, 2130968783 };
    public static final int[] styleable_j1 = { 2130968781, 2130969289, 2130969488 };
    /**
     * Twenty-four upper-range values in ascending order, valid positions 0 to 23.
     */
    public static final int[] styleable_n1 = { 2130968795, 2130968796, 2130968797, 2130968868, 2130968986, 2130968987, 2130968988, 2130968989,
            2130968990, 2130968991, 2130968992, 2130968993, 2130969000, 2130969062, 2130969309, 2130969478,
            2130969480, 2130969552, 2130969693, 2130969695, 2130969696, 2130969703, 2130969706, 2130969709 };
    public static final int[] styleable_o1 = { 2130969166, 2130969167 };
    public static final int[] styleable_p1 = { 16843173, 16843551, 16844359, 2130968623, 2130969153 };
    public static final int[] styleable_q1 = { 16843015, 2130968703, 2130968713, 2130968714 };
    /**
     * Very long array whose upper part shares a run of consecutive values from 2130969168 to
     * 2130969213 with styleable_s1, styleable_u1 and styleable_o2. The runs are not identical, so
     * the same value can sit at different positions in each.
     */
    public static final int[] styleable_r1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968627,
            2130968661, 2130968662, 2130968663, 2130968734, 2130968850, 2130968851, 2130968939, 2130969031,
            2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039,
            2130969040, 2130969041, 2130969042, 2130969043, 2130969045, 2130969046, 2130969047, 2130969048,
            2130969049, 2130969068, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
            2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
            2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
            2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
            2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
            2130969223, 2130969226, 2130969231, 2130969368, 2130969369, 2130969411, 2130969418, 2130969423,
            2130969437, 2130969438, 2130969439, 2130969733, 2130969735, 2130969737, 2130969770 };
    /**
     * Starts with twenty-five lower-range values, more than styleable_r1 or styleable_u1 carry.
     * The shared upper run therefore begins at a later position here.
     */
    public static final int[] styleable_s1 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968661, 2130968662, 2130968663,
            2130968734, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968847, 2130968850,
            2130968851, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037,
            2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969045, 2130969046,
            2130969047, 2130969048, 2130969049, 2130969068, 2130969160, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
            2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
            2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
            2130969211, 2130969212, 2130969213, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
            2130969220, 2130969221, 2130969222, 2130969223, 2130969226, 2130969227, 2130969231 };
    public static final int[] styleable_t1 = { 2130968853, 2130969422 };
    /**
     * Differs from styleable_r1 inside the shared run: it lacks 2130969186 and 2130969209, which
     * styleable_r1 includes. Every value after each gap sits one position earlier here than its
     * run order in styleable_r1 would suggest.
     */
    public static final int[] styleable_u1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968626, 2130968627, 2130968661, 2130968662, 2130968663, 2130968734, 2130968846, 2130968850,
            2130968851, 2130968923, 2130968939, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035,
            2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043,
            2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969068, 2130969168, 2130969169,
            2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177,
            2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
            2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969222, 2130969223, 2130969226, 2130969231, 2130969368, 2130969369, 2130969411,
            2130969418, 2130969423, 2130969439, 2130969735, 2130969737 };
    /**
     * Two upper-range values, valid at positions 0 and 1.
     */
    public static final int[] styleable_v1 = { 2130969152, 2130969550 };
    /**
     * Seven values. Its lower-range value 16842931 at position 0 is also the only element of
     * styleable_b.
     */
    public static final int[] styleable_w1 = { 16842931, 2130969163, 2130969164, 2130969165, 2130969214, 2130969224, 2130969225 };
    public static final int[] styleable_x1 = { 2130968634, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909, 2130968911,
            2130968912, 2130968913, 2130969316 };
    public static final int[] styleable_y1 = { 2130968632, 2130968633, 2130968660, 2130968803, 2130968944, 2130969065, 2130969524, 2130969672 };
    public static final int[] styleable_z1 = { 2130968959 };
    public static final int[] styleable_A1 = { 2130968794, 2130968959, 2130968994, 2130969078, 2130969506, 2130969510 };
    public static final int[] styleable_B1 = { 2130968664, 2130968665 };
    /**
     * Seventeen values, one lower-range then sixteen upper-range, valid positions 0 to 16. It
     * shares 2130968652, 2130968653 and 2130968959 with styleable_C2.
     */
    public static final int[] styleable_E1 = { 16842766, 2130968652, 2130968653, 2130968678, 2130968959, 2130968973, 2130969008, 2130969009,
            2130969078, 2130969089, 2130969308, 2130969434, 2130969459, 2130969490, 2130969498, 2130969506,
            2130969760 };
    /**
     * Single element equal to the first element of styleable_B1. That value sits at position 0 in
     * both arrays.
     */
    public static final int[] styleable_U1 = { 2130968664 };
    public static final int[] styleable_W1 = { 2130969142, 2130969236 };
    public static final int[] styleable_X1 = { 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058 };
    /**
     * Ten values, five lower-range followed by five upper-range, valid positions 0 to 9.
     */
    public static final int[] styleable_Y1 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969050, 2130969059, 2130969060, 2130969061,
            2130969742 };
    public static final int[] styleable_Z1 = { 16843017, 16843264, 2130969063 };
    /**
     * styleable_e2 holds this array without its middle value 16842960. Position 0 agrees between
     * the two, but position 1 holds 16842960 here and 16842961 there.
     */
    public static final int[] styleable_d2 = { 16842755, 16842960, 16842961 };
    public static final int[] styleable_e2 = { 16842755, 16842961 };
    public static final int[] styleable_f2 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051 };
    public static final int[] styleable_g2 = { 16843173, 16844052 };
    /**
     * Fourteen ascending upper-range values, valid positions 0 to 13.
     */
    public static final int[] styleable_h2 = { 2130968625, 2130968675, 2130968697, 2130968869, 2130968900, 2130969104, 2130969105, 2130969106,
            2130969107, 2130969394, 2130969473, 2130969474, 2130969475, 2130969772 };
    public static final int[] styleable_i2 = { 2130969258, 2130969259, 2130969260, 2130969396, 2130969398, 2130969399, 2130969402 };
    /**
     * Nineteen values whose lower part 16843551 to 16843560 is consecutive. styleable_R7 holds
     * nine of those plus 16843770, 16843840 and 2130969733, so positions differ by at least one
     * between the two.
     */
    public static final int[] styleable_j2 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968902, 2130969064, 2130969368, 2130969370, 2130969733, 2130969735,
            2130969737 };
    /**
     * Agrees with styleable_m2 in its first sixteen values. Its last five are 2130969774 to
     * 2130969778, while styleable_m2 ends 2130969773 to 2130969777. As a result, 2130969774 sits
     * at position 16 here and 17 there.
     */
    public static final int[] styleable_k2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968902, 2130969064, 2130969368, 2130969370, 2130969735, 2130969737, 2130969774,
            2130969775, 2130969776, 2130969777, 2130969778 };
    public static final int[] styleable_l2 = { 2130968902, 2130968939, 2130969064, 2130969150, 2130969370, 2130969411, 2130969413, 2130969414,
            2130969415, 2130969416, 2130969518, 2130969735 };
    public static final int[] styleable_m2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968902, 2130969064, 2130969368, 2130969370, 2130969735, 2130969737, 2130969773,
            2130969774, 2130969775, 2130969776, 2130969777 };
    public static final int[] styleable_n2 = { 2130969064, 2130969370, 2130969371, 2130969372, 2130969386, 2130969388, 2130969389, 2130969739,
            2130969740, 2130969741, 2130969767, 2130969768, 2130969769 };
    /**
     * Another long array sharing the consecutive run with styleable_r1. It lacks 2130969202, which
     * styleable_P4 and styleable_r1 contain, and it ends with four upper-range values found in
     * none of the three other long arrays.
     */
    public static final int[] styleable_o2 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968661, 2130968662, 2130968663, 2130968734, 2130968850, 2130968851, 2130969068, 2130969168,
            2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
            2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
            2130969201, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
            2130969210, 2130969211, 2130969212, 2130969213, 2130969215, 2130969216, 2130969217, 2130969218,
            2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969226, 2130969231, 2130969307,
            2130969311, 2130969317, 2130969321 };
    /**
     * Nine values, valid positions 0 to 8, five lower-range then four upper-range.
     */
    public static final int[] styleable_p2 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968928, 2130968933, 2130969312, 2130969505 };
    public static final int[] styleable_q2 = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] styleable_r2 = { 2130969108, 2130969112 };
    public static final int[] styleable_s2 = { 16843436, 16843437 };
    public static final int[] styleable_t2 = { 2130968645, 2130968646, 2130968647, 2130968648 };
    public static final int[] styleable_u2 = { 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266 };
    public static final int[] styleable_v2 = { 16843296, 16843916, 2130969511, 2130969512, 2130969513, 2130969514 };
    /**
     * Twenty-two values, valid positions 0 to 21. Positions 1 to 4 hold 16843191 to 16843194,
     * which are also positions 0 to 3 of styleable_k3.
     */
    public static final int[] styleable_C2 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968877,
            2130968959, 2130969090, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097, 2130969459,
            2130969490, 2130969498, 2130969553, 2130969554, 2130969708 };
    public static final int[] styleable_X2 = { 2130968739, 2130969487, 2130969517 };
    public static final int[] styleable_b3 = { 16843277, 2130968914, 2130968915, 2130968916, 2130968917, 2130969383, 2130969444, 2130969789,
            2130969790, 2130969791 };
    /**
     * Ten values. Its four lower-range entries repeat the run at positions 1 to 4 of styleable_C2,
     * then six upper-range values follow.
     */
    public static final int[] styleable_k3 = { 16843191, 16843192, 16843193, 16843194, 2130969123, 2130969135, 2130969136, 2130969143,
            2130969144, 2130969148 };
    public static final int[] styleable_v3 = { 16843237, 2130968718, 2130968741, 2130968743, 2130968744, 2130968745, 2130968746, 2130969459,
            2130969490, 2130969498, 2130969544, 2130969553, 2130969554 };
    public static final int[] styleable_w3 = { 16843015, 2130968703, 2130968705, 2130968707, 2130968708, 2130968713, 2130968733, 2130968748,
            2130968974, 2130968980, 2130969761 };
    /**
     * Two upper-range values that are consecutive integers, valid at positions 0 and 1.
     */
    public static final int[] styleable_H3 = { 2130969545, 2130969546 };
    public static final int[] styleable_I3 = { 2130968929, 2130968931, 2130968932, 2130968934, 2130969158 };
    public static final int[] styleable_J3 = { 2130968713, 2130969761 };
    public static final int[] styleable_M3 = { 2130969490, 2130969498 };
    public static final int[] styleable_P3 = { 2130969675, 2130969676, 2130969677, 2130969726, 2130969727, 2130969728 };
    /**
     * Differs from styleable_U3 only at position 0, holding 16843958 here against 16842804 there.
     * Positions 1 and 2 are equal in both arrays.
     */
    public static final int[] styleable_Q3 = { 16843958, 16844159, 2130969235 };
    public static final int[] styleable_U3 = { 16842804, 16844159, 2130969235 };
    public static final int[] styleable_Y3 = { 2130968782, 2130969151 };
    public static final int[] styleable_Z3 = { 2130969254, 2130969256, 2130969377, 2130969562, 2130969694 };
    /**
     * Six lower-range values, several of which reappear in styleable_g4 at different positions.
     * For example, 16843156 is at position 2 here and position 4 there.
     */
    public static final int[] styleable_f4 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] styleable_g4 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968624, 2130968854,
            2130969096, 2130969097, 2130969385, 2130969503, 2130969716 };
    /**
     * Nine values, seven lower-range before two upper-range, valid positions 0 to 8.
     */
    public static final int[] styleable_h4 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969433, 2130969555 };
    public static final int[] styleable_i4 = { 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327 };
    public static final int[] styleable_j4 = { 2130968626, 2130968627, 2130968939, 2130969367, 2130969369, 2130969411, 2130969437, 2130969438,
            2130969439, 2130969735 };
    public static final int[] styleable_k4 = { 2130969387, 2130969390 };
    public static final int[] styleable_l4 = { 2130968630, 2130968901, 2130969160, 2130969328, 2130969368, 2130969507 };
    public static final int[] styleable_m4 = { 2130968918, 2130969161 };
    public static final int[] styleable_n4 = { 2130969603, 2130969604, 2130969605 };
    public static final int[] styleable_o4 = { 16843093, 16843097, 16843173, 2130969257, 2130969490 };
    /**
     * Fourteen upper-range values. 2130968959 sits at position 1 here, the same position it holds
     * in styleable_K.
     */
    public static final int[] styleable_u4 = { 2130968652, 2130968959, 2130969121, 2130969122, 2130969127, 2130969128, 2130969132, 2130969133,
            2130969134, 2130969146, 2130969147, 2130969148, 2130969156, 2130969313 };
    public static final int[] styleable_J4 = { 2130969071, 2130969130, 2130969315, 2130969396, 2130969402 };
    /**
     * Thirty-five values, four lower-range first, valid positions 0 to 34. It contains many values
     * of styleable_u4 at later positions because of those four leading entries.
     */
    public static final int[] styleable_K4 = { 16842931, 16842964, 16842973, 16843039, 2130968681, 2130968931, 2130968932, 2130968950,
            2130968959, 2130969071, 2130969122, 2130969124, 2130969126, 2130969127, 2130969128, 2130969129,
            2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
            2130969145, 2130969148, 2130969149, 2130969313, 2130969490, 2130969498, 2130969556, 2130969557,
            2130969558, 2130969559, 2130969717 };
    public static final int[] styleable_L4 = { 2130968779, 2130969602 };
    /**
     * Nineteen ascending upper-range values, valid positions 0 to 18.
     */
    public static final int[] styleable_M4 = { 2130968635, 2130968936, 2130968937, 2130968938, 2130969234, 2130969303, 2130969310, 2130969373,
            2130969381, 2130969392, 2130969472, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532,
            2130969718, 2130969719, 2130969720 };
    public static final int[] styleable_N4 = { 16843126, 16843465, 2130969393 };
    /**
     * One value only, as with styleable_V4, styleable_W4, styleable_C5, styleable_E5 and
     * styleable_W7. Any position other than 0 throws.
     */
    public static final int[] styleable_O4 = { 2130969541 };
    public static final int[] styleable_P4 = { 16842972, 16843551, 2130969202, 2130969368, 2130969770 };
    /**
     * Its only value, 2130969289, is also position 1 of styleable_j1.
     */
    public static final int[] styleable_Q4 = { 2130969289 };
    public static final int[] styleable_S4 = { 2130969319, 2130969762 };
    public static final int[] styleable_T4 = { 2130969395, 2130969401 };
    /**
     * Twelve values, three lower-range then nine upper-range. It starts with 16842948, the same
     * first value as styleable_W7, styleable_r1, styleable_s1, styleable_u1 and styleable_o2.
     */
    public static final int[] styleable_U4 = { 16842948, 16842987, 16842993, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014,
            2130969162, 2130969458, 2130969523, 2130969534 };
    public static final int[] styleable_V4 = { 2130969116 };
    public static final int[] styleable_W4 = { 2130968671 };
    /**
     * Seventeen values, four lower-range then thirteen upper-range, valid positions 0 to 16.
     */
    public static final int[] styleable_Y4 = { 16842970, 16843039, 16843296, 16843364, 2130968784, 2130968845, 2130968919, 2130969067,
            2130969098, 2130969159, 2130969440, 2130969441, 2130969481, 2130969482, 2130969560, 2130969569,
            2130969771 };
    /**
     * Ten ascending upper-range values. It skips 2130968877, which appears in styleable_C2
     * instead.
     */
    public static final int[] styleable_Z4 = { 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968878, 2130968879, 2130968880,
            2130968881, 2130968882 };
    /**
     * Eleven values whose first seven, 2130968861 to 2130968867, are consecutive. The last four
     * repeat values that end styleable_C2 and styleable_v3.
     */
    public static final int[] styleable_k5 = { 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130969490,
            2130969498, 2130969553, 2130969554 };
    /**
     * Twenty-two values, five lower-range then seventeen upper-range, valid positions 0 to 21.
     */
    public static final int[] styleable_l5 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969069, 2130969070, 2130969154, 2130969155,
            2130969673, 2130969674, 2130969678, 2130969679, 2130969680, 2130969684, 2130969685, 2130969686,
            2130969690, 2130969722, 2130969723, 2130969724, 2130969729 };
    public static final int[] styleable_m5 = { 2130969520, 2130969521, 2130969522 };
    public static final int[] styleable_n5 = { 16843039, 2130968612, 2130968628, 2130968649, 2130968652, 2130968653, 2130968959, 2130969304,
            2130969490, 2130969498 };
    /**
     * Five values, four lower-range and one upper-range. Its last value, 2130969426, also appears
     * in styleable_a and styleable_P7.
     */
    public static final int[] styleable_y5 = { 16842930, 16843126, 16843131, 16843362, 2130969426 };
    public static final int[] styleable_z5 = { 16842960, 2130968852 };
    public static final int[] styleable_A5 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * Single value shared with styleable_i and styleable_j, at position 0 here.
     */
    public static final int[] styleable_B5 = { 16843161 };
    public static final int[] styleable_C5 = { 2130968920 };
    /**
     * Fourteen values, three lower-range then eleven upper-range, valid positions 0 to 13.
     */
    public static final int[] styleable_D5 = { 16843044, 16843045, 16843074, 2130969508, 2130969527, 2130969570, 2130969571, 2130969573,
            2130969681, 2130969682, 2130969683, 2130969721, 2130969731, 2130969732 };
    /**
     * Its only value, 2130969761, also ends styleable_J3 and styleable_w3.
     */
    public static final int[] styleable_E5 = { 2130969761 };
    public static final int[] styleable_F5 = { 16842754, 16842994, 16843087 };
    /**
     * Twenty-six values, valid positions 0 to 25. Values rise by one from 2130969574 to
     * 2130969595, then skip 2130969596 and 2130969598, so the final four are not consecutive.
     */
    public static final int[] styleable_G5 = { 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581,
            2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589,
            2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969597, 2130969599,
            2130969600, 2130969601 };
    /**
     * Sixteen values, twelve lower-range then four upper-range, valid positions 0 to 15.
     */
    public static final int[] styleable_h6 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969051, 2130969060, 2130969606, 2130969661 };
    public static final int[] styleable_v6 = { 2130969656 };
    /**
     * Long array with seven lower-range values first. Its upper part includes several short
     * consecutive runs, such as 2130968686 to 2130968696 and 2130968883 to 2130968888.
     */
    public static final int[] styleable_x6 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968686, 2130968687,
            2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695,
            2130968696, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968965,
            2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968975, 2130968976, 2130968977,
            2130968978, 2130968979, 2130968981, 2130968982, 2130968985, 2130969073, 2130969074, 2130969075,
            2130969076, 2130969081, 2130969082, 2130969083, 2130969084, 2130969406, 2130969407, 2130969408,
            2130969409, 2130969410, 2130969419, 2130969420, 2130969421, 2130969430, 2130969431, 2130969432,
            2130969490, 2130969498, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969566,
            2130969567, 2130969568 };
    /**
     * Three values, one lower-range then two consecutive upper-range ones.
     */
    public static final int[] styleable_L7 = { 16842804, 2130968971, 2130968972 };
    /**
     * Thirty values, valid positions 0 to 29. Positions 5 to 10 hold 2130968855 to 2130968860,
     * which are positions 3 to 8 of styleable_a.
     */
    public static final int[] styleable_P7 = { 16842927, 16843072, 2130968704, 2130968792, 2130968793, 2130968855, 2130968856, 2130968857,
            2130968858, 2130968859, 2130968860, 2130969253, 2130969255, 2130969305, 2130969313, 2130969375,
            2130969376, 2130969426, 2130969561, 2130969563, 2130969564, 2130969693, 2130969697, 2130969698,
            2130969699, 2130969700, 2130969701, 2130969702, 2130969704, 2130969705 };
    /**
     * Eight values, seven lower-range then one upper-range. Its last value, 2130968652, is shared
     * with styleable_V7 and others.
     */
    public static final int[] styleable_Q7 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968652 };
    /**
     * Twelve values, valid positions 0 to 11. It begins at 16843552 rather than 16843551, so each
     * shared value sits one position earlier here than in styleable_j2.
     */
    public static final int[] styleable_R7 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969733 };
    /**
     * Eleven values, one lower-range then ten upper-range, valid positions 0 to 10.
     */
    public static final int[] styleable_S7 = { 16842960, 2130968642, 2130968848, 2130968849, 2130968954, 2130969161, 2130969365, 2130969411,
            2130969535, 2130969734, 2130969736 };
    /**
     * Five upper-range values. 2130968852 at position 0 is also position 1 of styleable_z5.
     */
    public static final int[] styleable_T7 = { 2130968852, 2130969453, 2130969454, 2130969455, 2130969456 };
    /**
     * Five values, starting with 16842752, the smallest lower-range value in any array here.
     */
    public static final int[] styleable_U7 = { 16842752, 16842970, 2130969397, 2130969400, 2130969671 };
    /**
     * Three values. Its two upper-range values, 2130968652 and 2130968653, are consecutive and
     * also sit next to each other in styleable_C2 and styleable_E1.
     */
    public static final int[] styleable_V7 = { 16842964, 2130968652, 2130968653 };
    public static final int[] styleable_W7 = { 16842948 };
    /**
     * Three lower-range values, valid positions 0 to 2. 16842994 at position 1 also opens
     * styleable_g and sits at position 1 in styleable_F5.
     */
    public static final int[] styleable_X7 = { 16842960, 16842994, 16842995 };
}
