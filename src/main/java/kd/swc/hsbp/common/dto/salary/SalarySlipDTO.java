package kd.swc.hsbp.common.dto.salary;

/**
 * One person's salary slip for one pay period.
 */
public class SalarySlipDTO {
    /**
     * A slip counts as already released when personId, year and month all equal; null personId
     * compares safely.
     */
    public Long personId;
    public int year;
    public int month;
}
