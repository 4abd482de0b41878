/*
 * Checks, by running javac from inside a test, that the preference annotations reach compiled
 * class files while staying invisible to reflection, and that the compiler rejects misplaced or
 * incomplete uses. The first test feeds the compiled Settings class back to javac in
 * processing-only mode, where Reader logs every annotation with its defaulted values. The second
 * test compiles small in-memory sources and compares the first error code.
 */
package cn.melratro.androidframe.api;

import static org.junit.Assert.assertEquals;

import cn.melratro.androidframe.api.field.*;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.*;
import javax.annotation.processing.*;
import javax.lang.model.element.*;
import javax.tools.*;
import org.junit.Test;

public class AnnotationsTest {

    /** The README's example. */
    @Spref
    static class Settings {
        @DefaultBoolean(true) boolean firstRun;
        @DefaultFloat(1.5f) float volume;
        @DefaultInteger(value = 3, keyRes = 7) int launches;
        @DefaultLong(0L) long lastSync;
        @DefaultString("en") String language;
    }

    /**
     * The "*" pattern makes javac run this processor on every input, annotated or not; returning
     * false leaves the annotations unclaimed.
     */
    @SupportedAnnotationTypes("*")
    static class Reader extends AbstractProcessor {
        final StringBuilder seen = new StringBuilder();

        @Override
        public boolean process(Set<? extends TypeElement> types, RoundEnvironment round) {
            // The only root element here is Settings; its enclosed members add the fields, and
            // members without annotations append nothing.
            for (Element type : round.getRootElements()) {
                read(type);
                type.getEnclosedElements().forEach(this::read);
            }
            return false;
        }

        void read(Element element) {
            for (AnnotationMirror mirror : element.getAnnotationMirrors()) {
                seen.append(element.getSimpleName()).append(' ')
                        .append(mirror.getAnnotationType().asElement().getSimpleName())
                        .append(processingEnv.getElementUtils().getElementValuesWithDefaults(mirror).values());
            }
        }
    }

    /**
     * This returns null on a runtime without a compiler, so these tests need a JDK.
     */
    private final JavaCompiler javac = ToolProvider.getSystemJavaCompiler();

    @Test
    public void classFileKeepsAnnotationsThatReflectionDoesNotSee() {
        Reader reader = new Reader();
        // The -proc:only option runs processors without compiling. The binary name, which contains
        // $, makes javac load Settings from its compiled class file.
        JavaCompiler.CompilationTask task = javac.getTask(null, null, null,
                Arrays.asList("-proc:only"), Arrays.asList(Settings.class.getName()), null);
        task.setProcessors(Arrays.asList(reader));
        task.call();
        // Entries are joined without separators, and values print in source form, such as 1.5f, 0L
        // and the quoted "en".
        assertEquals("Settings Spref[]firstRun DefaultBoolean[true, -1]volume DefaultFloat[1.5f, -1]launches "
                + "DefaultInteger[3, 7]lastSync DefaultLong[0L, -1]language DefaultString[\"en\", -1]", reader.seen.toString());
        // Reflection reports nothing on the class or its fields, even though the class file still
        // held every annotation the processor saw.
        assertEquals(0, Settings.class.getAnnotations().length);
        for (Field field : Settings.class.getDeclaredFields()) {
            assertEquals(0, field.getAnnotations().length);
        }
    }

    @Test
    public void javacRejectsMisuse() {
        String[][] cases = {
            {"class A { @DefaultLong(keyRes = 1) long f; }", "missing.default.value"},
            {"@DefaultString(\"x\") class A { }", "type.not.applicable"},
            {"class A { @Spref int f; }", "type.not.applicable"},
        };
        for (String[] c : cases) {
            DiagnosticCollector<JavaFileObject> errors = new DiagnosticCollector<>();
            JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///A.java"), JavaFileObject.Kind.SOURCE) {
                @Override
                public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                    // Both packages are imported so that Spref and the field annotations resolve
                    // in every snippet.
                    return "import cn.melratro.androidframe.api.*; import cn.melratro.androidframe.api.field.*; " + c[0];
                }
            };
            javac.getTask(null, null, errors, null, null, Arrays.asList(file)).call();
            // Only the first diagnostic is checked, and its code must carry the
            // compiler.err.annotation prefix.
            assertEquals("compiler.err.annotation." + c[1], errors.getDiagnostics().get(0).getCode());
        }
    }
}
