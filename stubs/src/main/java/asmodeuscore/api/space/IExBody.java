// Stand-in for AsmodeusCore's IExBody: a body that knows its atmospheric pressure.
package asmodeuscore.api.space;

public interface IExBody {
	float getAtmosphericPressure();
}
