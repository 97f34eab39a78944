// Stand-in for AsmodeusCore's BodiesData: the data registered for a body, here its pressure.
package asmodeuscore.core.astronomy;

public class BodiesData {
	private final float pressure;

	public BodiesData(float pressure) {
		this.pressure = pressure;
	}

	public float getPressure() {
		return pressure;
	}
}
