/*
 * Single-letter codes; initialization appends P for the legacy print flag.
 */
package tasks.sianet.requirement.engine;

public enum EngineValues{
	E,
	I,
	M,
	P,
	R;
}
