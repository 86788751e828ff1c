/*
 * Exercises release, repeat release, clearing and password checks on a fresh service per test.
 * Every slip shares one year and month, so only the person id varies.
 */
package kd.swc.hspp.mservice;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import kd.swc.hsbp.common.dto.salary.RepeatSalarySlipDTO;
import kd.swc.hsbp.common.dto.salary.SalarySlipDTO;
import org.junit.Test;

public class HSPPServiceImplTest {

    private final HSPPServiceImpl service = new HSPPServiceImpl();

    /**
     * Fills any slip subtype in place and returns it with its own type, so either release method
     * can take it.
     */
    private static <T extends SalarySlipDTO> T slip(T s, long personId) {
        s.personId = personId;
        s.year = 2026;
        s.month = 11;
        return s;
    }

    @Test
    public void releases() {
        assertEquals("released 1", service.releaseSalary(slip(new SalarySlipDTO(), 7)));
        assertEquals("already released", service.releaseSalary(slip(new SalarySlipDTO(), 7)));
        // Person 7's id 1 is replaced by id 2 and person 8 gets 3, which is why clearing id 1
        // afterwards finds nothing.
        assertEquals("released 2,3", service.repeatReleaseSalary(
                Arrays.asList(slip(new RepeatSalarySlipDTO(), 7), slip(new RepeatSalarySlipDTO(), 8))));
        assertEquals("cleared 0", service.clearSalaryByIds(Arrays.asList(1L)));
    }

    @Test
    public void clears() {
        service.releaseSalary(slip(new SalarySlipDTO(), 7));
        service.releaseSalary(slip(new SalarySlipDTO(), 8));
        service.releaseSalary(slip(new SalarySlipDTO(), 9));
        // Id 99 was never issued, so only id 1 counts. The field-param clear then removes ids 2
        // and 3.
        assertEquals("cleared 1", service.clearSalaryByIds(Arrays.asList(1L, 99L)));
        assertEquals("cleared 2", service.clearSalaryByFieldParam());
    }

    @Test
    public void checksPassword() {
        assertEquals("请输入密码", service.authenticatePwdByPersonId(7L, " ").get("errorMsg"));
        assertEquals("", service.getPwdByPersonId(7L));
        // The blank attempt stored nothing, so this first real password is accepted and saved.
        assertEquals(true, service.authenticatePwdByPersonId(7L, "abc").get("ok"));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", service.getPwdByPersonId(7L));
        assertEquals("密码错误", service.authenticatePwdByPersonId(7L, "abd").get("errorMsg"));
        assertEquals(true, service.authenticatePwdByPersonId(7L, "abc").get("ok"));
    }
}
