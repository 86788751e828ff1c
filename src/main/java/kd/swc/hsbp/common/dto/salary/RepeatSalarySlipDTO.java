/*
 * Subtype of the base slip that adds no fields and marks slips passed to the repeated release.
 */
package kd.swc.hsbp.common.dto.salary;

public class RepeatSalarySlipDTO extends SalarySlipDTO {
}
