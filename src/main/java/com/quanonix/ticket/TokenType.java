/*
 * Holds int constants TYPE_0 through TYPE_325, each equal to its own numeric suffix. That gives
 * 326 distinct values from 0 to 325, with no gaps or repeats and no other state or methods.
 */
package com.quanonix.ticket;

/**
 * These are compile-time constants that javac copies into every caller, so changing a value here
 * reaches a caller only after it is recompiled.
 */
public class TokenType {
    /**
     * Equals the default of an int field, so an unset int field compares equal to TYPE_0.
     */
    public static final int TYPE_0 = 0;

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;

    public static final int TYPE_4 = 4;

    public static final int TYPE_5 = 5;

    public static final int TYPE_6 = 6;

    public static final int TYPE_7 = 7;

    public static final int TYPE_8 = 8;

    public static final int TYPE_9 = 9;

    public static final int TYPE_10 = 10;

    public static final int TYPE_11 = 11;

    public static final int TYPE_12 = 12;

    public static final int TYPE_13 = 13;

    public static final int TYPE_14 = 14;

    public static final int TYPE_15 = 15;

    public static final int TYPE_16 = 16;

    public static final int TYPE_17 = 17;

    public static final int TYPE_18 = 18;

    public static final int TYPE_19 = 19;

    public static final int TYPE_20 = 20;

    public static final int TYPE_21 = 21;

    public static final int TYPE_22 = 22;

    public static final int TYPE_23 = 23;

    public static final int TYPE_24 = 24;

    public static final int TYPE_25 = 25;

    public static final int TYPE_26 = 26;

    public static final int TYPE_27 = 27;

    public static final int TYPE_28 = 28;

    public static final int TYPE_29 = 29;

    public static final int TYPE_30 = 30;

    public static final int TYPE_31 = 31;

    public static final int TYPE_32 = 32;

    public static final int TYPE_33 = 33;

    public static final int TYPE_34 = 34;

    public static final int TYPE_35 = 35;

    public static final int TYPE_36 = 36;

    public static final int TYPE_37 = 37;

    public static final int TYPE_38 = 38;

    public static final int TYPE_39 = 39;

    public static final int TYPE_40 = 40;

    public static final int TYPE_41 = 41;

    public static final int TYPE_42 = 42;

    public static final int TYPE_43 = 43;

    public static final int TYPE_44 = 44;

    public static final int TYPE_45 = 45;

    public static final int TYPE_46 = 46;

    public static final int TYPE_47 = 47;

    public static final int TYPE_48 = 48;

    public static final int TYPE_49 = 49;

    /**
     * Being compile-time constants, any of these can serve as case labels in a switch on int;
     * distinct values keep such labels from colliding.
     */
    public static final int TYPE_50 = 50;

    public static final int TYPE_51 = 51;

    public static final int TYPE_52 = 52;

    public static final int TYPE_53 = 53;

    public static final int TYPE_54 = 54;

    public static final int TYPE_55 = 55;

    public static final int TYPE_56 = 56;

    public static final int TYPE_57 = 57;

    public static final int TYPE_58 = 58;

    public static final int TYPE_59 = 59;

    public static final int TYPE_60 = 60;

    public static final int TYPE_61 = 61;

    public static final int TYPE_62 = 62;

    public static final int TYPE_63 = 63;

    public static final int TYPE_64 = 64;

    public static final int TYPE_65 = 65;

    public static final int TYPE_66 = 66;

    public static final int TYPE_67 = 67;

    public static final int TYPE_68 = 68;

    public static final int TYPE_69 = 69;

    public static final int TYPE_70 = 70;

    public static final int TYPE_71 = 71;

    public static final int TYPE_72 = 72;

    public static final int TYPE_73 = 73;

    public static final int TYPE_74 = 74;

    public static final int TYPE_75 = 75;

    public static final int TYPE_76 = 76;

    public static final int TYPE_77 = 77;

    public static final int TYPE_78 = 78;

    public static final int TYPE_79 = 79;

    public static final int TYPE_80 = 80;

    public static final int TYPE_81 = 81;

    public static final int TYPE_82 = 82;

    public static final int TYPE_83 = 83;

    public static final int TYPE_84 = 84;

    public static final int TYPE_85 = 85;

    public static final int TYPE_86 = 86;

    public static final int TYPE_87 = 87;

    public static final int TYPE_88 = 88;

    public static final int TYPE_89 = 89;

    public static final int TYPE_90 = 90;

    public static final int TYPE_91 = 91;

    public static final int TYPE_92 = 92;

    public static final int TYPE_93 = 93;

    public static final int TYPE_94 = 94;

    public static final int TYPE_95 = 95;

    public static final int TYPE_96 = 96;

    public static final int TYPE_97 = 97;

    public static final int TYPE_98 = 98;

    public static final int TYPE_99 = 99;

    public static final int TYPE_100 = 100;

    public static final int TYPE_101 = 101;

    public static final int TYPE_102 = 102;

    public static final int TYPE_103 = 103;

    public static final int TYPE_104 = 104;

    public static final int TYPE_105 = 105;

    public static final int TYPE_106 = 106;

    public static final int TYPE_107 = 107;

    public static final int TYPE_108 = 108;

    public static final int TYPE_109 = 109;

    public static final int TYPE_110 = 110;

    public static final int TYPE_111 = 111;

    public static final int TYPE_112 = 112;

    public static final int TYPE_113 = 113;

    public static final int TYPE_114 = 114;

    public static final int TYPE_115 = 115;

    public static final int TYPE_116 = 116;

    public static final int TYPE_117 = 117;

    public static final int TYPE_118 = 118;

    public static final int TYPE_119 = 119;

    public static final int TYPE_120 = 120;

    public static final int TYPE_121 = 121;

    public static final int TYPE_122 = 122;

    public static final int TYPE_123 = 123;

    public static final int TYPE_124 = 124;

    public static final int TYPE_125 = 125;

    public static final int TYPE_126 = 126;

    /**
     * Largest value that fits in a signed Java byte; casting the next one down to byte wraps,
     * since (byte) 128 is -128.
     */
    public static final int TYPE_127 = 127;

    /**
     * Integer.valueOf caches only -128 to 127 by default, so from here upward two boxed copies of
     * one constant need not be the same object; compare them with equals or as unboxed ints.
     */
    public static final int TYPE_128 = 128;

    public static final int TYPE_129 = 129;

    public static final int TYPE_130 = 130;

    public static final int TYPE_131 = 131;

    public static final int TYPE_132 = 132;

    public static final int TYPE_133 = 133;

    public static final int TYPE_134 = 134;

    public static final int TYPE_135 = 135;

    public static final int TYPE_136 = 136;

    public static final int TYPE_137 = 137;

    public static final int TYPE_138 = 138;

    public static final int TYPE_139 = 139;

    public static final int TYPE_140 = 140;

    public static final int TYPE_141 = 141;

    public static final int TYPE_142 = 142;

    public static final int TYPE_143 = 143;

    public static final int TYPE_144 = 144;

    public static final int TYPE_145 = 145;

    public static final int TYPE_146 = 146;

    public static final int TYPE_147 = 147;

    public static final int TYPE_148 = 148;

    public static final int TYPE_149 = 149;

    public static final int TYPE_150 = 150;

    public static final int TYPE_151 = 151;

    public static final int TYPE_152 = 152;

    public static final int TYPE_153 = 153;

    public static final int TYPE_154 = 154;

    public static final int TYPE_155 = 155;

    public static final int TYPE_156 = 156;

    public static final int TYPE_157 = 157;

    public static final int TYPE_158 = 158;

    public static final int TYPE_159 = 159;

    public static final int TYPE_160 = 160;

    public static final int TYPE_161 = 161;

    public static final int TYPE_162 = 162;

    public static final int TYPE_163 = 163;

    public static final int TYPE_164 = 164;

    public static final int TYPE_165 = 165;

    public static final int TYPE_166 = 166;

    public static final int TYPE_167 = 167;

    public static final int TYPE_168 = 168;

    public static final int TYPE_169 = 169;

    public static final int TYPE_170 = 170;

    public static final int TYPE_171 = 171;

    public static final int TYPE_172 = 172;

    public static final int TYPE_173 = 173;

    public static final int TYPE_174 = 174;

    public static final int TYPE_175 = 175;

    public static final int TYPE_176 = 176;

    public static final int TYPE_177 = 177;

    public static final int TYPE_178 = 178;

    public static final int TYPE_179 = 179;

    public static final int TYPE_180 = 180;

    public static final int TYPE_181 = 181;

    public static final int TYPE_182 = 182;

    public static final int TYPE_183 = 183;

    public static final int TYPE_184 = 184;

    public static final int TYPE_185 = 185;

    public static final int TYPE_186 = 186;

    public static final int TYPE_187 = 187;

    public static final int TYPE_188 = 188;

    public static final int TYPE_189 = 189;

    public static final int TYPE_190 = 190;

    public static final int TYPE_191 = 191;

    public static final int TYPE_192 = 192;

    public static final int TYPE_193 = 193;

    public static final int TYPE_194 = 194;

    public static final int TYPE_195 = 195;

    public static final int TYPE_196 = 196;

    public static final int TYPE_197 = 197;

    public static final int TYPE_198 = 198;

    public static final int TYPE_199 = 199;

    public static final int TYPE_200 = 200;

    public static final int TYPE_201 = 201;

    public static final int TYPE_202 = 202;

    public static final int TYPE_203 = 203;

    public static final int TYPE_204 = 204;

    public static final int TYPE_205 = 205;

    public static final int TYPE_206 = 206;

    public static final int TYPE_207 = 207;

    public static final int TYPE_208 = 208;

    public static final int TYPE_209 = 209;

    public static final int TYPE_210 = 210;

    public static final int TYPE_211 = 211;

    public static final int TYPE_212 = 212;

    public static final int TYPE_213 = 213;

    public static final int TYPE_214 = 214;

    public static final int TYPE_215 = 215;

    public static final int TYPE_216 = 216;

    public static final int TYPE_217 = 217;

    public static final int TYPE_218 = 218;

    public static final int TYPE_219 = 219;

    public static final int TYPE_220 = 220;

    public static final int TYPE_221 = 221;

    public static final int TYPE_222 = 222;

    public static final int TYPE_223 = 223;

    public static final int TYPE_224 = 224;

    public static final int TYPE_225 = 225;

    public static final int TYPE_226 = 226;

    public static final int TYPE_227 = 227;

    public static final int TYPE_228 = 228;

    public static final int TYPE_229 = 229;

    public static final int TYPE_230 = 230;

    public static final int TYPE_231 = 231;

    public static final int TYPE_232 = 232;

    public static final int TYPE_233 = 233;

    public static final int TYPE_234 = 234;

    public static final int TYPE_235 = 235;

    public static final int TYPE_236 = 236;

    public static final int TYPE_237 = 237;

    public static final int TYPE_238 = 238;

    public static final int TYPE_239 = 239;

    public static final int TYPE_240 = 240;

    public static final int TYPE_241 = 241;

    public static final int TYPE_242 = 242;

    public static final int TYPE_243 = 243;

    public static final int TYPE_244 = 244;

    public static final int TYPE_245 = 245;

    public static final int TYPE_246 = 246;

    public static final int TYPE_247 = 247;

    public static final int TYPE_248 = 248;

    public static final int TYPE_249 = 249;

    public static final int TYPE_250 = 250;

    public static final int TYPE_251 = 251;

    public static final int TYPE_252 = 252;

    public static final int TYPE_253 = 253;

    public static final int TYPE_254 = 254;

    /**
     * Largest value that fits in eight unsigned bits; from TYPE_256 on, masking with 0xFF collides
     * with lower constants, as 256 & 0xFF is 0, the value of TYPE_0.
     */
    public static final int TYPE_255 = 255;

    public static final int TYPE_256 = 256;

    public static final int TYPE_257 = 257;

    public static final int TYPE_258 = 258;

    public static final int TYPE_259 = 259;

    public static final int TYPE_260 = 260;

    public static final int TYPE_261 = 261;

    public static final int TYPE_262 = 262;

    public static final int TYPE_263 = 263;

    public static final int TYPE_264 = 264;

    public static final int TYPE_265 = 265;

    public static final int TYPE_266 = 266;

    public static final int TYPE_267 = 267;

    public static final int TYPE_268 = 268;

    public static final int TYPE_269 = 269;

    public static final int TYPE_270 = 270;

    public static final int TYPE_271 = 271;

    public static final int TYPE_272 = 272;

    public static final int TYPE_273 = 273;

    public static final int TYPE_274 = 274;

    public static final int TYPE_275 = 275;

    public static final int TYPE_276 = 276;

    public static final int TYPE_277 = 277;

    public static final int TYPE_278 = 278;

    public static final int TYPE_279 = 279;

    public static final int TYPE_280 = 280;

    public static final int TYPE_281 = 281;

    public static final int TYPE_282 = 282;

    public static final int TYPE_283 = 283;

    public static final int TYPE_284 = 284;

    public static final int TYPE_285 = 285;

    public static final int TYPE_286 = 286;

    public static final int TYPE_287 = 287;

    public static final int TYPE_288 = 288;

    public static final int TYPE_289 = 289;

    public static final int TYPE_290 = 290;

    public static final int TYPE_291 = 291;

    public static final int TYPE_292 = 292;

    public static final int TYPE_293 = 293;

    public static final int TYPE_294 = 294;

    public static final int TYPE_295 = 295;

    public static final int TYPE_296 = 296;

    public static final int TYPE_297 = 297;

    public static final int TYPE_298 = 298;

    public static final int TYPE_299 = 299;

    public static final int TYPE_300 = 300;

    public static final int TYPE_301 = 301;

    public static final int TYPE_302 = 302;

    public static final int TYPE_303 = 303;

    public static final int TYPE_304 = 304;

    public static final int TYPE_305 = 305;

    public static final int TYPE_306 = 306;

    public static final int TYPE_307 = 307;

    public static final int TYPE_308 = 308;

    public static final int TYPE_309 = 309;

    public static final int TYPE_310 = 310;

    public static final int TYPE_311 = 311;

    public static final int TYPE_312 = 312;

    public static final int TYPE_313 = 313;

    public static final int TYPE_314 = 314;

    public static final int TYPE_315 = 315;

    public static final int TYPE_316 = 316;

    public static final int TYPE_317 = 317;

    public static final int TYPE_318 = 318;

    public static final int TYPE_319 = 319;

    public static final int TYPE_320 = 320;

    public static final int TYPE_321 = 321;

    public static final int TYPE_322 = 322;

    public static final int TYPE_323 = 323;

    public static final int TYPE_324 = 324;

    /**
     * Highest constant; with TYPE_0 the lowest and a step of one, the set holds 326 values.
     */
    public static final int TYPE_325 = 325;
}
