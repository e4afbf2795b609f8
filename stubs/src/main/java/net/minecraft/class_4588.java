package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Stand-in for Minecraft's vertex consumer: collects vertices, each x y z r g b a. */
public class class_4588 {
    private List<float[]> vertices = new ArrayList<>();

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f v = matrix.transformPosition(x, y, z, new Vector3f());
        vertices.add(new float[] {v.x, v.y, v.z, 0, 0, 0, 0});
        return this;
    }

    public class_4588 method_22915(float r, float g, float b, float a) {
        float[] v = vertices.get(vertices.size() - 1);
        v[3] = r; v[4] = g; v[5] = b; v[6] = a;
        return this;
    }

    public class_4588 method_22914(float nx, float ny, float nz) { return this; }

    /** Hands over what was collected and forgets it. */
    public List<float[]> takeVertices() {
        List<float[]> taken = vertices;
        vertices = new ArrayList<>();
        return taken;
    }
}
