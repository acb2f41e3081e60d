/*
 * Float angle helpers: degrees to radians via pi/180, and cotangent as 1/tan.
 */
package me.util;

public class MathsUtil {
	public static float degreesToRadians(float angleInDegrees) {
		return angleInDegrees * 0.017453292F;
	}
	
	public static float coTangent(float angle) {
		return (float)(1f / Math.tan(angle));
	}
}
