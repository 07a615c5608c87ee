package com.calnera.calculator580.grapfic.model;

/**
 * What a drawing step reports: the x after what it drew, the middle axis it drew on and how many
 * characters of the text it used (DrawMathHis moves its index by count - 1).
 */
public record DrawModel(float xEnd, float y, int count) {
}
